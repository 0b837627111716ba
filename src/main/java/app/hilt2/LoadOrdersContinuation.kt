/*
 * Sends REDUCE_LOADED, loads the next page, then passes the resolver to handleIntent.
 */
package app.hilt2

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

internal suspend fun OrdersViewModel.loadOrders(resolver: StateResolver) {
    CoroutineFlowUtils.sendEvent(resolver, OrdersBindingFactory.REDUCE_LOADED)
    loadNextPage()
    handleIntent(resolver)
}
