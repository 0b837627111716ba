/*
 * Pairs an order status value with its title; both strings are required.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderStatus(
    val value: String,
    val title: String,
)
