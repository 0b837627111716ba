/*
 * Holds one field-level API error: the field's name and its list of messages, both required.
 */
package ru.selvotec.core.data.api.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorFieldResp(
    @Json(name = "field")
    val field: String,
    @Json(name = "messages")
    val messages: List<String>,
)
