package order.status

import app.util2.toSystemLocalDateTime
import java.time.LocalDateTime
import ru.selvotec.feature_orders_api.domain.model.OrderModel

/**
 * Where the contractor's bid on an order stands, from its status value (bid, appoint, in_work,
 * confirmation, done, payed, canceled, refused) and, while it is in work, the order's end: until
 * the end the work is to be confirmed as begun, after it the result is to be handed in.
 */
object OrderStatusChecker {

    private fun bidStatus(order: OrderModel): String? = order.bid?.status?.value

    /** The company chose the contractor: he accepts or declines. */
    @JvmStatic
    fun isAppoint(order: OrderModel): Boolean = bidStatus(order) == "appoint"

    /** The bid is sent on an order still looking for its contractor. */
    @JvmStatic
    fun isWaitingForBidConfirmation(order: OrderModel): Boolean =
        order.status == OrderModel.Status.FINDING && bidStatus(order) == "bid"

    /** In work before the order's end: the contractor confirms that he does it. */
    @JvmStatic
    fun isFulfillmentConfirmation(order: OrderModel): Boolean =
        bidStatus(order) == "in_work" && LocalDateTime.now() < order.endDateTime.toSystemLocalDateTime()

    /** In work once the order's end has come: the contractor hands in its result. */
    @JvmStatic
    fun isCompleted(order: OrderModel): Boolean =
        bidStatus(order) == "in_work" && LocalDateTime.now() >= order.endDateTime.toSystemLocalDateTime()

    /** The result is handed in and the company checks it. */
    @JvmStatic
    fun isJobResultConfirmation(order: OrderModel): Boolean = bidStatus(order) == "confirmation"
}
