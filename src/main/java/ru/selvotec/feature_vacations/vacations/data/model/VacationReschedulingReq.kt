/*
 * Request body holding the new start and end dates, written as the JSON strings date_from and
 * date_to.
 */
package ru.selvotec.feature_vacations.vacations.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VacationReschedulingReq(
    @Json(name = "date_from")
    val dateFrom: String,
    @Json(name = "date_to")
    val dateTo: String,
)
