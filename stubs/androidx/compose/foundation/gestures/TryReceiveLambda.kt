// Stand-in for a compiled lambda that takes the next pending element from a channel, or null, for HapticFeedback's unused mouse-wheel code.
package androidx.compose.foundation.gestures

import kotlinx.coroutines.channels.ReceiveChannel

class TryReceiveLambda(val kind: Int, val channel: Any?) : () -> Any? {
    override fun invoke(): Any? = (channel as ReceiveChannel<*>).tryReceive().getOrNull()
}
