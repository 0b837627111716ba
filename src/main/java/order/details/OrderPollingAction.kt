/*
 * Polls an order while a caller-supplied predicate accepts the latest flow state. Each pass checks
 * the predicate first, then calls c_2.s(5_000L) and refreshes the order through a collector bound
 * to the same flow state, so the next check sees the refreshed value. When the predicate fails,
 * the order is read from the resolver, published to OrderModelRef and passed to onFinished.
 */
package order.details

import app.context.StateResolver
import com.bumptech.glide.c_2
import flowref.FlowStateRef
import ru.selvotec.feature_orders_api.domain.model.OrderModel

class OrderPollingAction(
    private val keepPolling: (OrderDetailsState) -> Boolean,
    private val flowState: FlowStateRef,
    private val viewModel: OrderDetailsViewModel,
    private val eventFlow: StateResolver,
    private val onFinished: suspend (OrderModel) -> Unit
) {
    suspend operator fun invoke(
        scope: zi.d0_2
    ) {
        // Refreshes the order every 5 seconds while the condition holds
        while (true) {
            val currentState = flowState.value
            if (!keepPolling(currentState)) {
                break
            }
            c_2.s(5_000L)
            viewModel.refreshOrder(
                eventFlow,
                OrderStoreCollector(flowState)
            )
        }
        // Because the check runs before any wait, a predicate that is false on entry skips
        // refreshing and finishes at once. A missing order throws IllegalStateException.
        val order = eventFlow.resolve().orderInfo?.order
            ?: error("order can not be null after polling")
        OrderModelRef.emitOrder(order)
        onFinished(order)
    }
}
