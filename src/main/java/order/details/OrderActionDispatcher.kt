/*
 * Picks one follow-up action for the current order and runs it through collect with the view
 * model. The branches are tried top to bottom, so only the first match runs, and an order that
 * matches none of them gets no action.
 */
package order.details

import flowutils.collect
import order.details.BidResultUnwrapLambda as BidResultCollector
import order.details.OrderLocationLoader as BidPendingCollector
import orderstatus.canSubmitBid
import orderstatus.hasBidResult
import orderstatus.isBidPending
import ru.selvotec.feature_orders_api.domain.model.OrderModel

class OrderActionDispatcher(
    private val viewModel: OrderDetailsViewModel,
    unused: Any?,
) {
    suspend operator fun invoke() {
        val currentState = viewModel.getOrderState(viewModel.currentOrderId)
        val order = currentState.order
        when {
            // This is checked before canSubmitBid, so a FINDING order with no bid goes to
            // OrderFindingCollector even if it could also take a bid.
            order.status == OrderModel.Status.FINDING && order.bid == null -> collect(
                viewModel,
                true,
                OrderFindingCollector(viewModel),
            )

            order.canSubmitBid() -> collect(
                viewModel,
                true,
                BidSubmitSuspendAction(viewModel)
            )

            // The work is confirmed with the location: the permission is asked first (the sheet's
            // LocationPermissionRequester), and a grant goes on to the location (ProcessOrderListSuspend).
            order.isBidPending() -> collect(viewModel, true) { BidStateUpdateLambda()(it) }

            order.hasBidResult() -> collect(
                viewModel,
                true,
                BidResultCollector(viewModel),
            )
        }
    }

}
