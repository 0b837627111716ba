package app.hilt2

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

internal suspend fun OrdersViewModel.refreshOrders(resolver: StateResolver) {
    // Signals REDUCE_REFRESHED, then reloads from the first page rather than the next one.
    CoroutineFlowUtils.sendEvent(resolver, OrdersBindingFactory.REDUCE_REFRESHED)
    CoroutineFlowUtils.collectFromSource(this, true) { loadInitialState(this) }
    loadFirstPage()
    handleIntent(resolver)
    // Starts observing order updates once the refresh has been handled
    CoroutineFlowUtils.collectFromSource(this, true) { observeOrders(this) }
}
