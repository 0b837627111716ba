/*
 * Response body with two optional strings, read from the JSON keys binding and binding_status.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessesRes(
    val binding: String?,
    @Json(name = "binding_status")
    val bindingStatus: String?,
)
