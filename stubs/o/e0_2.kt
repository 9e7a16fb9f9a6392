// Stand-in for the wait-for-next-wheel-event coroutine under its minified name, for HapticFeedback's unused mouse-wheel code: no wheel events reach the stand-in tree, so there is none.
package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class e0_2(val feedback: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = null
}
