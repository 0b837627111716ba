/*
 * Routes values from ModelChannelHolder.modelChannel, cast to OrderModel, into updateSelectedOrder
 * with the same resolver.
 */
package app.hilt2

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import order.details.ModelChannelHolder
import ru.selvotec.feature_orders_api.domain.model.OrderModel

internal suspend fun OrdersViewModel.observeOrders(resolver: StateResolver) {
    val flow = CoroutineFlowUtils.flowWithContext(ModelChannelHolder.modelChannel) {
        // A non-OrderModel value fails the cast with ClassCastException.
        updateSelectedOrder(resolver, it as OrderModel)
    }
    CoroutineFlowUtils.rethrowIfCancelled(flow)
}
