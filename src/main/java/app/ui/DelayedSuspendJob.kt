/*
 * Suspends until the scroll state's maxValue first satisfies HeightCheckContinuation built from
 * the int state, then returns that value.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class DelayedSuspendJob(
    val frameSource: ScrollState,
    val scope: MutableIntState
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        // snapshotFlow emits the current value first, so a value that already matches returns at
        // once.
        return snapshotFlow { frameSource.maxValue }.first(HeightCheckContinuation(scope as MutableIntState, null) as suspend (Int) -> Boolean)
    }
}
