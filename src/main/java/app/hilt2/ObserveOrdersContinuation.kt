package app.hilt2

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import cj.v0_2
import order.details.ModelChannelHolder

internal suspend fun OrdersViewModel.observeOrders(resolver: StateResolver) {
    // Each model from the channel goes to updateSelectedOrder with this resolver.
    val flow = CoroutineFlowUtils.flowWithContext(v0_2(ModelChannelHolder.modelChannel)) {
        updateSelectedOrder(resolver, it)
    }
    CoroutineFlowUtils.rethrowIfCancelled(flow)
}
