/*
 * Waits for two moments of an order on a coroutine: at fulfillment confirmation it re-emits the
 * view model's state, and at the order's end it refreshes the order into ModelChannelHolder.
 */
package order.details

import kotlinx.coroutines.CoroutineScope
import app.context.StateResolver
import kotlinx.coroutines.delay
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import java.time.Duration
import java.time.ZonedDateTime

class OrderTimerLambda(
    private val orderModel: OrderModel,
    private val viewModel2: OrderDetailsViewModel,
    private val bidRequest: StateResolver
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The first wait is measured from now to fulfillment confirmation.
        var delayMillis = Duration.between(
            ZonedDateTime.now(),
            orderModel.fulfillmentConfirmationDateTime
        ).toMillis()
        // A time already past gives a negative wait, which delay returns from at once, so the
        // state is emitted immediately.
        delay(delayMillis)
        viewModel2.emitState(bidRequest)

        delayMillis = Duration.between(ZonedDateTime.now(), orderModel.endDateTime).toMillis()
        delay(delayMillis)
        // Uses the wait measured before sleeping: an end 30 s ahead gives 30000 and a refresh,
        // while an end already past gives a negative value and no refresh.
        if (delayMillis > 0) {
            viewModel2.refreshOrder(bidRequest) { orderModel ->
                ModelChannelHolder.sendModel(orderModel)
            }
        }
    }
}
