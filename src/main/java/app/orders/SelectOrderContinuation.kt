/*
 * Stores the order with the given id as the view model's selection and posts it as a side effect.
 */
package app.orders

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class SelectOrderContinuation(
    private val viewModel: OrdersViewModel,
    private val orderId: String
) {
    suspend operator fun invoke(syntax: SimpleSyntax<OrdersViewModel.OrdersPageState, OrderModelAction>) {
        // A missing id throws IllegalStateException, and with duplicate ids the first match wins.
        val order =
            checkNotNull(viewModel.orders.find { it.id == orderId }) { "Order with id $orderId must exist" }
        viewModel.selectedOrder = order
        syntax.postSideEffect(OrderModelAction(order))
    }
}
