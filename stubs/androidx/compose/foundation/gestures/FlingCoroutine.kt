// Stand-in for the fling coroutine (a compiled lambda), for HapticFeedback's unused mouse-wheel code: nothing flings in the stand-in tree.
package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FlingCoroutine(val node: ScrollableNode, val velocity: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
