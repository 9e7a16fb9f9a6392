// Stand-in for the mouse-wheel scroll coroutine (a compiled lambda), for HapticFeedback's unused mouse-wheel code: nothing scrolls in the stand-in tree.
package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UserScrollCoroutine(val logic: ScrollingLogic, val block: MouseWheelScrollBlock, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
