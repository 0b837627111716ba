/*
 * Pairs an integer order type value with a title string; both are required.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderTypeRes(
    val value: Int,
    val title: String,
)
