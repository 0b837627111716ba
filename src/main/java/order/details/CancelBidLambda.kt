package order.details

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class CancelBidLambda(
    val isCancel: Boolean,
    private val viewModel: OrderDetailsViewModel,
) : suspend (SimpleSyntax<OrderDetailsState, OrderDetailsEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<OrderDetailsState, OrderDetailsEffect>) {
        // When isCancel is false, nothing is posted.
        if (!isCancel) return
        // This throws IllegalStateException if the current order is not loaded or has no bid.
        val bidId = viewModel.getOrderState(viewModel.currentOrderId)
            .order.bid?.id
            ?: error("bidId can not be null")
        syntax.postSideEffect(OrderDetailsEffect.CancelBid(bidId))
    }
}
