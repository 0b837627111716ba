/*
 * Forwards an order to ModelChannelHolder, then asks the view model to show the assigned message,
 * using the resolver given at construction.
 */
package order.details

import app.context.StateResolver
import ru.selvotec.feature_orders_api.domain.model.OrderModel

class OrderStateRefresher(
    private val viewModel: OrderDetailsViewModel,
    private val resolver: StateResolver,
) {
    suspend operator fun invoke(order: OrderModel) {
        ModelChannelHolder.sendModel(order)
        viewModel.showAssignedMessage(resolver, order)
    }

}
