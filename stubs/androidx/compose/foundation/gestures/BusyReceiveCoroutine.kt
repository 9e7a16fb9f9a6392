// Stand-in for the wait-for-the-next-wheel-event coroutine (a compiled lambda), for HapticFeedback's unused mouse-wheel code: no wheel events reach the stand-in tree, so there is none.
package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BusyReceiveCoroutine(val feedback: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = null
}
