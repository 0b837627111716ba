/*
 * Finds the requested order in the current map state and, when it is present, stores it as the
 * selected order and sends NavigatedToOrderDetails.
 */
package orders.map

import app.context.StateResolver
import app.mvi.emitValue as send
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import selection.OrderSelection

class SelectOrderContinuation(
    private val scope: StateResolver,
    private val presenter: OrdersMapViewModel,
    private val request: OrderSelection
) {
    suspend operator fun invoke() {
        // The cast fails unless the resolved state is an OrdersMapState.
        val order = (scope.resolve() as OrdersMapState).orders.filterIsInstance<OrderModel>().firstOrNull {
            it.id == request.orderId
        } ?: return

        presenter.selectedOrder = order
        scope.send(NavigatedToOrderDetails(order))
    }
}
