/*
 * Looks up an order by id, stores it as selectedOrder and emits NavigatedToOrderDetails;
 * SelectOrderContinuation binds the view model and id for later running.
 */
package app.hilt2

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

internal suspend fun OrdersViewModel.selectOrder(resolver: StateResolver, orderId: String) {
    // A null ordersByCategory throws IllegalArgumentException before any search.
    val group = requireNotNull(ordersByCategory)
    // On duplicate ids the first match across groups wins.
    val selected = group.values.flatten().firstOrNull {
        it.id == orderId
    }
    val order = checkNotNull(selected) { "selected order can not be null" }
    selectedOrder = order
    CoroutineFlowUtils.emitValue(resolver, NavigatedToOrderDetails(order))
}

/** The chosen order as the intent that the screen's rows run (OrdersFragmentFlagHandler's row kind). */
internal class SelectOrderContinuation(private val viewModel: OrdersViewModel, private val orderId: String, unused: Any?) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) = viewModel.selectOrder(resolver, orderId)
}
