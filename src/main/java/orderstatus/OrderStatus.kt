package orderstatus

import order.status.OrderStatusChecker
import ru.selvotec.feature_orders_api.domain.model.OrderModel

/*
 * What the contractor can do next on an order, as the order details' main button offers it.
 */

/** The company appointed the contractor: he can accept. */
fun OrderModel.canSubmitBid(): Boolean = OrderStatusChecker.isAppoint(this)

/** The bid is in work before the order's end: the contractor confirms the work (the confirm button). */
fun OrderModel.isBidPending(): Boolean = OrderStatusChecker.isFulfillmentConfirmation(this)

/** The work is over: the contractor hands in its result. */
fun OrderModel.hasBidResult(): Boolean = OrderStatusChecker.isCompleted(this)
