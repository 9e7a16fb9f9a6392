/*
 * Scrolls according to the process name and records the name once the scroll ends; a name equal to
 * the stored one does nothing. Non-main names scroll to the top, while main scrolls to the offset
 * held in refreshRate.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class ProcessStateUpdater(
    val processName: String,
    val clock: ScrollState,
    val stateHolder: MutableState<String>,
    val refreshRate: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (processName == stateHolder.value) {
            return
        }

        if (processName != "main") {
            // Scrolling by the negated value reaches 0, so a value of 340 scrolls by -340.
            clock.animateScrollBy((0 - clock.value).toFloat())
            // The name is stored only after the animation completes, so a cancelled scroll keeps
            // the old name.
            stateHolder.value = processName
            return
        }

        // Give the content up to one second before restoring the saved position.
        withTimeoutOrNull(1000L, DelayedSuspendJob(clock, refreshRate))
        val target = refreshRate.intValue
        // Runs even after a timeout; for example, target 500 with value 120 scrolls by 380.
        clock.animateScrollBy((target - clock.value).toFloat())
        stateHolder.value = processName
    }
}
