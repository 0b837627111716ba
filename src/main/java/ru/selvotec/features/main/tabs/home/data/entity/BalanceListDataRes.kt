/*
 * Holds one balance list entry: id, icon and messages are required, while title, description, the
 * "value" and "frozen" amounts and permissions may be null.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BalanceListDataRes(
    val id: Long,
    val icon: IconRes,
    val title: String?,
    val description: String?,
    @Json(name = "value")
    val balance: BigDecimal?,
    @Json(name = "frozen")
    val frozenBalance: BigDecimal?,
    val permissions: BalanceModulePermissions?,
    val messages: Messages
)
