package app.hilt2

import app.model.contractor.ContractorInfoModel
import app.orders2.OrderItem
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import ru.selvotec.feature_orders_api.domain.model.OrdersCategory
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem
import ui.items.TitleItem

/**
 * The orders screen's rows: the menu (the contractor's own orders, with their count, and the
 * schedule), then each category that has orders under its title, in the order they were loaded.
 */
class OrdersItemsMapper {

    fun c(info: ContractorInfoModel?, ordersByCategory: Map<OrdersCategory, List<OrderModel>>?): List<Any> {
        val items = mutableListOf<Any>(OrdersMenuItem(info?.ordersCount ?: 0))
        ordersByCategory.orEmpty().forEach { (category, orders) ->
            if (orders.isEmpty()) return@forEach
            items += TitleItem(StringResource.IntResource(titleOf(category)))
            orders.mapTo(items) { order ->
                OrderItem(order.id, order.profession, order.cost.value, order.startDateTime, order.endDateTime, order.address, null)
            }
        }
        return items
    }

    private fun titleOf(category: OrdersCategory): Int = when (category) {
        OrdersCategory.NEED_ACTION -> R.string.orders_common_category_need_action
        OrdersCategory.PERSONAL -> R.string.orders_common_category_personal
        OrdersCategory.SUITABLE -> R.string.orders_common_category_suitable
        else -> R.string.orders_common_category_other
    }
}
