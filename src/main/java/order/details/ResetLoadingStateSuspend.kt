/*
 * Turns off the view model's location requirement, clears isLoading and cancels its location and
 * subscription jobs.
 */
package order.details

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class ResetLoadingStateSuspend(private val viewModel: OrderDetailsViewModel) {
    suspend operator fun invoke(scope: SimpleSyntax<OrderDetailsViewState, OrderDetailsEffect>) {
        viewModel.locationRequired = false
        scope.reduce { state.copy(isLoading = false) }
        // Either job may be null, and then its cancel is skipped.
        viewModel.locationJob?.cancel()
        viewModel.subscriptionJob?.cancel()
    }
}
