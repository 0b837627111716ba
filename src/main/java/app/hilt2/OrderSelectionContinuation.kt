package app.hilt2

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

internal suspend fun OrdersViewModel.orderSelection(resolver: StateResolver) {
    // Set before the checks so later updateSelectedOrder calls apply immediately instead of
    // deferring.
    isPaused = true

    val order = selectedOrder
    if (order != null) {
        CoroutineFlowUtils.emitValue(resolver, NavigatedToOrderDetails(order))
    }

    // Applies an update that arrived while the screen was not active
    if (isDetached) {
        updateOrders(resolver)
    }
}
