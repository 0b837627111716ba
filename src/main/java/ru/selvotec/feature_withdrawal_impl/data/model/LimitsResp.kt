/*
 * Holds withdrawal limits as four required BigDecimal amounts read from the max_day, max_request,
 * min_balance and min_request keys.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass (generateAdapter = true)
internal data class LimitsResp(
    @Json(name = "max_day") val maxDay: BigDecimal,
    @Json(name = "max_request") val maxRequest: BigDecimal,
    @Json(name = "min_balance") val minBalance: BigDecimal,
    @Json(name = "min_request") val minRequest: BigDecimal
)
