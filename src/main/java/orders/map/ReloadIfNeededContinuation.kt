/*
 * Restarts location collection only when the presenter's permission check returns true, keeping
 * the collection job in ordersJob.
 */
package orders.map

import androidx.lifecycle.viewModelScope
import app.context.StateResolver
import kotlinx.coroutines.launch

class ReloadIfNeededContinuation(
    private val presenter: OrdersMapViewModel
) {
    suspend operator fun invoke(scope: StateResolver) {
        val loaded = presenter.checkLocationPermission(scope)
        if (!loaded) return

        // The previous collector is cancelled before the reference to it is replaced.
        presenter.ordersJob?.cancel()
        presenter.ordersJob = presenter.viewModelScope.launch {
            CollectLocationContinuation(presenter, scope)()
        }
    }
}
