/*
 * Pairs a field name with its messages, both required and non-null.
 */
package ru.selvotec.core.data.api.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Field(
    @Json(name = "field") val field: String,
    @Json(name = "messages") val messages: List<String>
)
