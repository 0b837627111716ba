/*
 * Refreshes the map's data: it raises the loading flag, runs the requisite-form and order loads at
 * the same time, and sends CheckPermissionContinuation when the state has no category or the
 * still-selected category failed to load. It then clears the loading flag.
 */
package orders.map

import androidx.lifecycle.viewModelScope
import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import result.state.Failure

class CategoryRefreshContinuation(
    private val presenter: OrdersMapViewModel
) {
    suspend operator fun invoke(scope: StateResolver) {
        CoroutineFlowUtils.sendEvent(scope, HomeLoadState.setLoadingTrue)

        // This is captured before loading so that a category switch during the loads can be
        // detected by identity.
        val initialCategory = presenter.selectedCategory

        val jobs = listOf(
            presenter.viewModelScope.async { RequisiteFormViewModel(presenter, scope).invoke() },
            presenter.viewModelScope.async { StateLoadContinuation(presenter, scope).invoke() }
        )

        jobs.awaitAll()

        val stateNow = scope.resolve()
        val categoryMissing = stateNow.category == null
        // Only a failure of the category that is still selected counts
        val hasError = initialCategory === presenter.selectedCategory &&
            presenter.loadStateByCategory[initialCategory] is Failure

        if (categoryMissing || hasError)
            scope.send(CheckPermissionContinuation)

        CoroutineFlowUtils.sendEvent(scope, HomeLoadState.setLoadingFalse)
    }
}
