/*
 * Sends the model to ModelChannelHolder first, then has the view model collect from its source
 * through a new ModelCollectLambda.
 */
package order.details

import ru.selvotec.feature_orders_api.domain.model.OrderModel

class OrderSyncLambda(
    private val viewModel2: OrderDetailsViewModel
) {
    suspend operator fun invoke(orderModel: OrderModel) {
        ModelChannelHolder.sendModel(orderModel)
        viewModel2.collectFromSource(true, ModelCollectLambda(viewModel2))
    }
}
