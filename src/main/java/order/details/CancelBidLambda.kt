/*
 * When isCancel is set, reads the bid id of the cached order for viewModel.currentOrderId and
 * posts navigation to work time sheet verification with that id.
 */
package order.details

import app.context.StateResolver
import app.payment3.emitValue as postSideEffect

class CancelBidLambda(
    val isCancel: Boolean,
    private val viewModel: OrderDetailsViewModel,
    unused: Any?,
) : suspend (StateResolver) -> Unit {

    override suspend fun invoke(syntax: StateResolver) {
        if (!isCancel) return
        // Throws if the order has no bid.
        val bidId = viewModel.getOrderState(viewModel.currentOrderId)
            .order.bid?.id
            ?: error("bidId can not be null")
        syntax.postSideEffect(NavigatedToWorkTimeSheetVerification(bidId))
    }
}
