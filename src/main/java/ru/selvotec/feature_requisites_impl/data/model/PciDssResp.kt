/*
 * Data class for the is_active flag and widget_url string read from JSON; both are required and
 * non-null.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PciDssResp(
    @Json(name = "is_active")
    val isActive: Boolean,
    @Json(name = "widget_url")
    val widgetUrl: String,
)
