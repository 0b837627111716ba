/*
 * Holds one custom field from JSON: field_id is required, while title and field_type may be null.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomFieldResp(
    @Json(name = "field_id")
    val id : String,
    val title : String?,
    @Json(name = "field_type")
    val type : String?
)
