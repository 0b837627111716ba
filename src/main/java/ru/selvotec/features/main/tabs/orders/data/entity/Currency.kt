/*
 * Describes a currency by its code, display symbol and title, all required strings.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Currency(
    val code: String,
    val symbol: String,
    val title: String,
)
