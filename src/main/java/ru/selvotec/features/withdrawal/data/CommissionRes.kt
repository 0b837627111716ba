/*
 * Moshi model of a commission response, where commission is required and amount_with_commission
 * may be absent or null.
 */
package ru.selvotec.features.withdrawal.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CommissionRes(
    val commission: BigDecimal,
    @Json(name = "amount_with_commission")
    val amountWithCommission: BigDecimal?
)
