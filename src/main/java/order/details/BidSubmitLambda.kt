/*
 * Hands each order model to the view model's assigned-message display, using the state resolver
 * fixed when the object is built.
 */
package order.details

import app.context.StateResolver
import ru.selvotec.feature_orders_api.domain.model.OrderModel

class BidSubmitLambda(
    private val viewModel2: OrderDetailsViewModel,
    private val bidRequest: StateResolver
) {
    suspend operator fun invoke(orderModel: OrderModel) {
        viewModel2.showAssignedMessage(bidRequest, orderModel)
    }
}
