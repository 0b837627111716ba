package app.hilt2

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import yf.n_2

internal suspend fun OrdersViewModel.selectOrder(resolver: StateResolver, orderId: String) {
    // Throws if ordersByCategory is still null.
    val group = requireNotNull(ordersByCategory)
    val selected = n_2.U0(group.values).firstOrNull {
        it.id == orderId
    }
    // An unknown orderId throws here, leaving selectedOrder unchanged; the first match wins.
    val order = checkNotNull(selected) { "selected order can not be null" }
    selectedOrder = order
    CoroutineFlowUtils.emitValue(resolver, NavigatedToOrderDetails(order))
}
