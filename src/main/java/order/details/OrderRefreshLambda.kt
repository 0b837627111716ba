/*
 * Passes each received order model unchanged to ModelChannelHolder.sendModel.
 */
package order.details

import ru.selvotec.feature_orders_api.domain.model.OrderModel

class OrderRefreshLambda {
    suspend operator fun invoke(orderModel: OrderModel) {
        ModelChannelHolder.sendModel(orderModel)
    }
}
