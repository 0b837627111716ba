/*
 * Shows the refreshing state, loads the next page without reset, then applies the alternate loaded
 * state.
 */
package app.orders

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SyncOrdersContinuation(
    private val viewModel: OrdersViewModel
) {

    suspend operator fun invoke(syntax: SimpleSyntax<OrdersViewModel.OrdersPageState, OrderModelAction>) {
        syntax.reduce(UserOrdersBinder.REDUCE_REFRESHING)
        viewModel.loadPage(reset = false)
        // Skipped when loadPage throws.
        syntax.reduce(UserOrdersBinder.REDUCE_LOADED_ALT)
    }
}
