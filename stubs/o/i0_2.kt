// Stand-in for the mouse-wheel scroll coroutine under its minified name, for HapticFeedback's unused mouse-wheel code: nothing scrolls in the stand-in tree.
package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class i0_2(val logic: P0_2, val block: c0_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
