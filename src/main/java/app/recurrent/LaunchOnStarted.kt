/*
 * Restarts observeViewModelState each time the fragment reaches STARTED and cancels it when the
 * fragment drops below STARTED.
 */
package app.recurrent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun launchOnStarted(
    fragment: RecurrentStateFragment,
): Unit {
    fragment.repeatOnLifecycle(
        Lifecycle.State.STARTED,
    ) {
        observeViewModelState(fragment)
    }
}
