/*
 * Holds commission settings as seven non-null BigDecimal amounts plus the is_include flag, so the
 * generated adapter throws when any of the eight keys is absent or null.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass (generateAdapter = true)
internal data class CommissionsResp(
    @Json(name = "first_day_value") val firstDayValue: BigDecimal,
    @Json(name = "first_month_value") val firstMonthValue: BigDecimal,
    @Json(name = "first_week_value") val firstWeekValue: BigDecimal,
    @Json(name = "fix_value") val fixedValue: BigDecimal,
    @Json(name = "is_include") val isInclude: Boolean,
    @Json(name = "min_value") val minValue: BigDecimal,
    @Json(name = "percent_value") val percentValue: BigDecimal,
    val additional: BigDecimal
)
