/*
 * Reacts to a freshly loaded order by first publishing it to OrderModelRef. If the order is still
 * FINDING and its bid's status value is "bid", it collects from the view model with an
 * OrderCancelCollector and finishEarly set. If the order has left FINDING and has no bid, it emits
 * a message built from a string resource.
 */
package order.details

import app.context.StateResolver
import app.payment3.collectFromSource
import app.payment3.emitValue
import org.spongycastle.crypto.digests.a_2
import ru.selvotec.R
import ru.selvotec.feature_orders_api.domain.model.OrderModel

class OrderStatusCheckAction(
    private val viewModel: OrderDetailsViewModel,
    private val eventFlow: StateResolver
) {
    suspend operator fun invoke(
        order: OrderModel
    ) {
        OrderModelRef.emitOrder(order)

        val statusSearchingOrder = OrderModel.Status.FINDING
        val bid = order.bid
        val status = order.status

        if (status == statusSearchingOrder && bid?.status?.value == "bid") {
            viewModel.collectFromSource(finishEarly = true,
                collector = OrderCancelCollector(viewModel)
            )
        } else if (status != statusSearchingOrder && bid == null) {
            // Если мы неожиданно попали на заказ с назначенным подрядчиком, то показываем ошибку
            eventFlow.emitValue(
                MessageGiven(a_2.w(R.string.order_details_other_contractor_assigned_to_order_msg))
            )
        }
    }
}
