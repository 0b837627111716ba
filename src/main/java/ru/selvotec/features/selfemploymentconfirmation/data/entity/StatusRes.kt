/*
 * Status payload with a required type, a required shotTitle read from short_title and an optional
 * detail string.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusRes(
    val type: String,
    @Json(name = "short_title")
    val shotTitle: String,
    val detail: String?,
)
