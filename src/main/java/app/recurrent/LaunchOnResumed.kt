/*
 * Runs observeRecurrentState each time the fragment reaches RESUMED and cancels it when the
 * fragment drops below that state.
 */
package app.recurrent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.tinkoff.acquiring.sdk.redesign.recurrent.ui.RecurrentPaymentFragment

internal suspend fun launchOnResumed(
    fragment: RecurrentPaymentFragment,
): Unit {
    // Returns only once the lifecycle is destroyed.
    fragment.lifecycle.repeatOnLifecycle(
        Lifecycle.State.RESUMED,
    ) {
        observeRecurrentState(fragment)
    }
}
