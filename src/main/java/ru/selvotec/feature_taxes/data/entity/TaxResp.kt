/*
 * Mirrors one tax record from JSON: a period, four money amounts as BigDecimal under snake_case
 * keys, and a list of agents.
 */
package ru.selvotec.feature_taxes.data.entity

import java.math.BigDecimal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ru.selvotec.core.data.AgentsResp

@JsonClass(generateAdapter = true)
data class TaxResp(
    val period: PeriodResp,
    @Json(name = "pre_amount") val preAmount: BigDecimal,
    @Json(name = "real_amount") val realAmount: BigDecimal,
    @Json(name = "payed_amount") val payedAmount: BigDecimal,
    val refund: BigDecimal,
    val agents: List<AgentsResp>
)
