/*
 * Re-sends NavigatedToOrderDetails for the presenter's selected order and does nothing when no
 * order is selected.
 */
package orders.map

import app.context.StateResolver

class SelectedOrderUpdateContinuation(
    private val presenter: OrdersMapViewModel
) {
    suspend operator fun invoke(scope: StateResolver) {
        val order = presenter.selectedOrder ?: return
        scope.send(NavigatedToOrderDetails(order))
    }
}
