/*
 * One news list entry: its id, title, date as a string, and a read flag taken from was_read.
 */
package ru.selvotec.feature_news.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NewsResp(
    val id: String,
    val title: String,
    val date: String,
    @Json(name = "was_read")
    val isRead: Boolean
)
