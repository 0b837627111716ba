/*
 * Makes sure the order has a cached state and then emits. Any existing entry is kept, so repeated
 * calls never reset it to a fresh OrderState.
 */
package order.details

import app.context.StateResolver
import ru.selvotec.feature_orders_api.domain.model.OrderModel

class OrderCacheUpdater(
    private val viewModel: OrderDetailsViewModel,
    private val model: OrderModel,
) {
    suspend operator fun invoke(out: StateResolver) {
        viewModel.orderStates[model.id] = viewModel.orderStates[model.id] ?: OrderState(model)
        viewModel.emitState(out)
    }
}
