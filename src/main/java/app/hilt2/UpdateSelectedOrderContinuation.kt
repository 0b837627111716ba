/*
 * Swaps in the incoming order when its id matches selectedOrder, then calls updateOrders if
 * isPaused, otherwise sets isDetached.
 */
package app.hilt2

import app.context.StateResolver
import ru.selvotec.feature_orders_api.domain.model.OrderModel

internal suspend fun OrdersViewModel.updateSelectedOrder(resolver: StateResolver, order: OrderModel) {
    if (order.id == selectedOrder?.id) {
        selectedOrder = order
    }

    if (isPaused) {
        updateOrders(resolver)
    } else {
        isDetached = true
    }
}
