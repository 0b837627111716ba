/*
 * Holds one decoded banner response: title and description are required, while the image address,
 * button and FAQ parts may be null.
 */
package ru.selvotec.feature_system_banner.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PelsaTixResp(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "img_url") val imageUrl: String?,
    @Json(name = "button") val button: PelsaTixButtonResp?,
    @Json(name = "faq") val faq: PelsaTixFaqInfoResp?
)
