/*
 * Holds one employment option as a numeric value with a display title; both are required in JSON.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmploymentOptionRes(
    @Json(name = "value")
    val value: Long,
    @Json(name = "title")
    val title: String,
)
