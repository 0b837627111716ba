/*
 * Holds a balance reply: JSON "value" maps to balance, messages is required and the other three
 * fields may be null.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BalanceDataRes(
    @Json(name = "value")
    val balance: BigDecimal?,
    val permissions: BalanceModulePermissions?,
    val messages: Messages,
    val description: String?
)
