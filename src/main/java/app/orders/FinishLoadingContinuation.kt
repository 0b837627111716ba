/*
 * Marks an order update pending for OrdersFragment2's pause-and-resume reload, re-posts any
 * selected order, then loads without reset only if the view model is ready.
 */
package app.orders

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class FinishLoadingContinuation(
    private val viewModel: OrdersViewModel
) {
    suspend operator fun invoke(syntax: SimpleSyntax<OrdersViewModel.OrdersPageState, OrderModelAction>){
        viewModel.hasPendingOrder = true
        viewModel.selectedOrder?.let { syntax.postSideEffect(OrderModelAction(it)) }
        if (viewModel.isReady) {
            viewModel.loadPage(reset = false)
        }
    }
}
