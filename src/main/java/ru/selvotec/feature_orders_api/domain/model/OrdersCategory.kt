/*
 * Lists order categories, each paired with its lowercase string value.
 */
package ru.selvotec.feature_orders_api.domain.model

enum class OrdersCategory(val value: String) {
    PERSONAL("personal"),
    SUITABLE("suitable"),
    NEED_ACTION("need_action"),
    OTHER("other"),
    ALL("all"),
    ;
}
