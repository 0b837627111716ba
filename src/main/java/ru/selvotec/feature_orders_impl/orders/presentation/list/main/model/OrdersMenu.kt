/*
 * Names the two menu choices, my orders and my schedule.
 */
package ru.selvotec.feature_orders_impl.orders.presentation.list.main.model

enum class OrdersMenu {
    MY_ORDERS,

    MY_SCHEDULE,
}
