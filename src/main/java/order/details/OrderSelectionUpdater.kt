/*
 * Switches the screen to another order. Pending jobs are cancelled, the order becomes current, and
 * its cached state is kept or created and then emitted. The order is then refreshed with
 * OrderStatusHandler passed to refreshOrder.
 */
package order.details

import app.context.StateResolver
import flowutils.publishEvent
import ru.selvotec.feature_orders_api.domain.model.OrderModel

class OrderSelectionUpdater(
    private val viewModel: OrderDetailsViewModel,
    private val model: OrderModel,
    private val refresh: Boolean,
) {
    suspend operator fun invoke(out: StateResolver) {
        viewModel.subscriptionJob?.cancel()
        viewModel.locationJob?.cancel()

        viewModel.currentOrderId = model.id

        viewModel.orderStates[model.id] = viewModel.orderStates[model.id] ?: OrderState(model)
        viewModel.emitState(out)

        if (refresh) publishEvent(out, CloseEvent.INSTANCE)

        viewModel.refreshOrder(out, OrderStatusHandler(viewModel))
    }
}
