/*
 * Runs collectErrorFlow each time the fragment reaches RESUMED and cancels it below that state,
 * suspending until the lifecycle is destroyed.
 */
package app.recurrent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.tinkoff.acquiring.sdk.redesign.recurrent.ui.RecurrentPaymentFragment

internal suspend fun launchOnResumedCollect(
    fragment: RecurrentPaymentFragment,
): Unit {
    fragment.lifecycle.repeatOnLifecycle(
        Lifecycle.State.RESUMED,
    ) {
        collectErrorFlow(fragment)
    }
}
