/*
 * Runs IncrementHeightJob on the height state whenever the lifecycle is at least STARTED.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope

class LifecycleStateCollector(
    val lifecycleOwner: Lifecycle,
    val heightState: MutableIntState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels the job when the state drops below STARTED, restarts it on
        // each return, and suspends until the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, IncrementHeightJob(heightState as MutableIntState, null) as suspend CoroutineScope.() -> Unit)
    }
}
