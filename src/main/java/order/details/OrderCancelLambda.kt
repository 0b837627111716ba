/*
 * Forwards each order model it receives straight to ModelChannelHolder.sendModel.
 */
package order.details

import ru.selvotec.feature_orders_api.domain.model.OrderModel

class OrderCancelLambda {
    suspend operator fun invoke(orderModel: OrderModel) {
        ModelChannelHolder.sendModel(orderModel)
    }
}
