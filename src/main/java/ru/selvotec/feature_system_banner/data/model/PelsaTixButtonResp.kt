/*
 * Maps a banner button from JSON, where title and link are required and the analytics event name
 * may be absent or null.
 */
package ru.selvotec.feature_system_banner.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelsaTixButtonResp(
    @Json(name = "title") val title: String,
    @Json(name = "link") val link: String,
    @Json(name = "analytics_event") val analyticsEvent: String?
)
