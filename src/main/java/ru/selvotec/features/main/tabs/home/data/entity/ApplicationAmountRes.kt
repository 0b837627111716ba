/*
 * Holds one labelled amount, read from a JSON object whose "value" key fills amount.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ApplicationAmountRes(
    val title: String,
    @Json(name = "value")
    val amount: BigDecimal
)
