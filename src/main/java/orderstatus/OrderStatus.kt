package orderstatus

import order.status.OrderStatusChecker
import ru.selvotec.feature_orders_api.domain.model.OrderModel

/*
 * What the contractor can do next on an order, as the order details' main button offers it.
 */

/** The company appointed the contractor: he can accept. */
fun OrderModel.canSubmitBid(): Boolean = OrderStatusChecker.isAppoint(this)

/** The bid or its result waits for the company. */
fun OrderModel.isBidPending(): Boolean =
    OrderStatusChecker.isWaitingForBidConfirmation(this) || OrderStatusChecker.isJobResultConfirmation(this)

/** The work is over: the contractor hands in its result. */
fun OrderModel.hasBidResult(): Boolean = OrderStatusChecker.isCompleted(this)
