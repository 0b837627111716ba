/*
 * Sends every order model it is called with to ModelChannelHolder.sendModel.
 */
package order.details

import ru.selvotec.feature_orders_api.domain.model.OrderModel

class OrderStoreLambda {
    suspend operator fun invoke(orderModel: OrderModel) {
        ModelChannelHolder.sendModel(orderModel)
    }
}
