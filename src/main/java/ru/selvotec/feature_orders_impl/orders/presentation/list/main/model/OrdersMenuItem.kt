package ru.selvotec.feature_orders_impl.orders.presentation.list.main.model

import app.context3.ItemMatcher

/** The orders screen's menu row: the contractor's own orders ([ordersCount] of them) and the schedule. */
data class OrdersMenuItem(val ordersCount: Int) : ItemMatcher {
    override fun matchesItem(other: ItemMatcher): Boolean = this == other

    /** There is one menu row: any other menu row is the same row with other content. */
    override fun matchesContent(other: ItemMatcher): Boolean = other is OrdersMenuItem
}
