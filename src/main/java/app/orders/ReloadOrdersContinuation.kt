/*
 * Shows a loading state, loads the next page without reset, then reduces to the loaded state.
 */
package app.orders

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadOrdersContinuation(
    private val viewModel: OrdersViewModel
) {
    suspend operator fun invoke(syntax: SimpleSyntax<OrdersViewModel.OrdersPageState, OrderModelAction>){
        syntax.reduce(UserOrdersBinder.REDUCE_LOADING)
        viewModel.loadPage(reset = false)
        // Not reached if loadPage throws.
        syntax.reduce(UserOrdersBinder.REDUCE_LOADED)
    }
}
