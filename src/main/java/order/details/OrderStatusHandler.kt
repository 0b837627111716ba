/*
 * Runs a collector chosen by the order's status. Cancellation is checked before completion, and
 * both before a pending bid. An order in none of these states gets no action.
 */
package order.details

import flowutils.collect
import orderstatus.isBidPending
import orderstatus.isCancelled
import orderstatus.isCompleted
import ru.selvotec.feature_orders_api.domain.model.OrderModel

class OrderStatusHandler(
    private val viewModel: OrderDetailsViewModel,
) {
    suspend operator fun invoke(order: OrderModel) {
        when {
            order.isCancelled() -> collect(
                viewModel,
                true,
                OrderCancelCollector(viewModel),
            )

            order.isCompleted() -> collect(
                viewModel,
                true,
                OrderCompletionCollector(viewModel),
            )

            order.isBidPending() -> collect(
                viewModel,
                true,
                {
                    // This loads the order passed to invoke, which may differ from the view
                    // model's current one.
                    viewModel.launchLoadOrder(order)
                },
            )
        }
    }
}
