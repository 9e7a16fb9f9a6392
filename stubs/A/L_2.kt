// Stand-in for a merged lambda class under its minified name; kind 21 takes the next pending element from a channel, or null (HapticFeedback's unused mouse-wheel code).
package A

import kotlinx.coroutines.channels.ReceiveChannel

class L_2(val kind: Int, val channel: Any?) : () -> Any? {
    override fun invoke(): Any? = (channel as ReceiveChannel<*>).tryReceive().getOrNull()
}
