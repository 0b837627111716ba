/*
 * Holds remaining vacation days; null when remaining_vacation_days is absent or null.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VacationInfoRes(
    @Json(name = "remaining_vacation_days") val days: Double?
)
