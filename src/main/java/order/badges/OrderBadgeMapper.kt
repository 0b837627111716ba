package order.badges

import app.orders2.OrderBadgeItem
import ru.selvotec.core_utils.StringResourceKt
import ru.selvotec.feature_orders_api.domain.model.OrderModel

/**
 * The badge of an order: its contractor's bid status as the server titles it, on the theme's
 * primary colour, without an icon; none while the contractor has no bid on it. The order details
 * are its one caller, and pass false for [forList] (the orders list's rows build no badge yet).
 */
object OrderBadgeMapper {
    @JvmStatic
    fun map(order: OrderModel, forList: Boolean): OrderBadgeItem? {
        val status = order.bid?.status ?: return null
        return OrderBadgeItem(
            StringResourceKt.fromNullableString(status.title),
            androidx.appcompat.R.attr.colorPrimary,
            com.google.android.material.R.attr.colorOnPrimary,
            0,
        )
    }
}
