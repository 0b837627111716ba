/*
 * Maps a FAQ banner entry from JSON. Only the title is required. The Kotlin property modelImgUrl
 * carries the "modal_img_url" key, and the optional button is a nested PelsaTixButtonResp.
 */
package ru.selvotec.feature_system_banner.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelsaTixFaqInfoResp(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String?,
    @Json(name = "img_url") val imgUrl: String?,
    @Json(name = "modal_img_url") val modelImgUrl: String?,
    @Json(name = "analytics_event") val analyticsEvent: String?,
    @Json(name = "button") val button: PelsaTixButtonResp?
)
