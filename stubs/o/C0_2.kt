// Stand-in for the fling coroutine under its minified name, for HapticFeedback's unused mouse-wheel code: nothing flings in the stand-in tree.
package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class C0_2(val node: F0_2, val velocity: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
