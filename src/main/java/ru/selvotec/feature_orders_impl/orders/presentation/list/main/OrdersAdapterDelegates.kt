/*
 * Builds the orders list's adapter delegates with the AdapterDelegates DSL, each for one item
 * class and layout. The block of each delegate runs once per created view holder and sets its
 * click listeners. Its bind block runs at every bind and fills the texts from the current item.
 * The two order rows share item_order and one date format, but read different item classes.
 */
package ru.selvotec.feature_orders_impl.orders.presentation.list.main

import android.widget.Button
import android.widget.TextView
import app.orders2.OrderItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import formatting.formatAmount
import java.time.format.DateTimeFormatter
import ru.selvotec.R
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import ru.selvotec.core_utils.resolve
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.model.OrdersMenu
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem
import ui.items.HiddenItem
import ui.items.TitleItem

/** The orders list's rows (the items that OrdersItemsMapper makes). */
object OrdersAdapterDelegates {

    /**
     * Shared by both order rows, this format gives day.month hours:minutes with no year. A
     * DateTimeFormatter is immutable, so one instance serves every bind.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("dd.MM HH:mm")

    /** The menu row: a tap on a tab hands its menu entry to [onTab]. */
    fun menu(onTab: (OrdersMenu) -> Unit) = adapterDelegate<OrdersMenuItem, Any>(R.layout.item_orders_menu) {
        val myOrders = findViewById<Button>(R.id.btn_orders_menu_my_orders)
        myOrders.setOnClickListener { onTab(OrdersMenu.MY_ORDERS) }
        findViewById<Button>(R.id.btn_orders_menu_schedule).setOnClickListener { onTab(OrdersMenu.MY_SCHEDULE) }
        // Only the my orders button's text depends on the item. ordersCount is formatted into
        // orders_menu_my_orders at each bind, so a new count shows when the row is rebound.
        bind { myOrders.text = getString(R.string.orders_menu_my_orders, item.ordersCount) }
    }

    /** A category's title. */
    fun title() = adapterDelegate<TitleItem, Any>(R.layout.item_orders_title) {
        // The layout's root must be a TextView, since itemView is cast to it.
        bind { (itemView as TextView).text = item.text.resolve(context) }
    }

    /** An order: a tap hands its id to [onClick]. */
    fun order(onClick: (String) -> Unit) = adapterDelegate<OrderItem, Any>(R.layout.item_order) {
        // item is read when the tap happens, so a recycled row hands back the id of the order it
        // shows now.
        itemView.setOnClickListener { onClick(item.orderId) }
        bind {
            findViewById<TextView>(R.id.tv_order_profession).text = item.profession
            findViewById<TextView>(R.id.tv_order_cost).text = formatAmount(item.cost, true)
            findViewById<TextView>(R.id.tv_order_dates).text =
                "${dateFormat.format(item.startDateTime)} – ${dateFormat.format(item.endDateTime)}"
            // Empty parts are dropped before joining. City A, an empty street and house 7 give "A,
            // 7", and three empty parts give an empty text.
            findViewById<TextView>(R.id.tv_order_address).text =
                listOf(item.address.city, item.address.street, item.address.house).filter { it.isNotEmpty() }.joinToString(", ")
        }
    }

    /** One of the user's own orders: a tap hands its id to [onClick]. */
    fun userOrder(onClick: (String) -> Unit) = adapterDelegate<OrderModel, Any>(R.layout.item_order) {
        itemView.setOnClickListener { onClick(item.id) }
        bind {
            findViewById<TextView>(R.id.tv_order_profession).text = item.profession
            findViewById<TextView>(R.id.tv_order_cost).text = formatAmount(item.cost.value, true)
            findViewById<TextView>(R.id.tv_order_dates).text =
                "${dateFormat.format(item.startDateTime)} – ${dateFormat.format(item.endDateTime)}"
            findViewById<TextView>(R.id.tv_order_address).text =
                listOf(item.address.city, item.address.street, item.address.house).filter { it.isNotEmpty() }.joinToString(", ")
        }
    }

    /** The loading row while the next orders come. */
    fun loading() = adapterDelegate<HiddenItem, Any>(R.layout.item_orders_loading) {}
}
