/*
 * Pairs an integer amount with the Currency it is expressed in, read from JSON.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cost(
    val value: Int,
    @Json(name = "currency") val currency: Currency,
)
