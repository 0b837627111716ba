/*
 * One news item's id and body text; the body comes from the JSON key description.
 */
package ru.selvotec.feature_news.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NewsDetailsResp(
    val id: String,
    @Json(name = "description")
    val content: String
)
