/*
 * Sends REDUCE_LOADING, loads the first page, runs handleIntent, then sends REDUCE_EMPTY, all in
 * that order with one resolver.
 */
package app.hilt2

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

internal suspend fun OrdersViewModel.runSequence(resolver: StateResolver) {
    CoroutineFlowUtils.sendEvent(resolver, OrdersBindingFactory.REDUCE_LOADING)
    loadFirstPage()
    handleIntent(resolver)
    CoroutineFlowUtils.sendEvent(resolver, OrdersBindingFactory.REDUCE_EMPTY)
}
