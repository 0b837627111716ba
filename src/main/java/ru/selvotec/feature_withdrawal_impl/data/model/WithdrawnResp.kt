/*
 * Holds six required decimal amounts; only inProgress uses a different JSON key, in_progress.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WithdrawnResp(
    val allow: BigDecimal,
    @Json(name = "in_progress") val inProgress: BigDecimal,
    val success: BigDecimal,
    val total: BigDecimal,
    val min: BigDecimal,
    val max: BigDecimal
)
