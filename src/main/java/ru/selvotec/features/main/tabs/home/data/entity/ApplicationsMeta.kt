/*
 * Holds a JSON object's "next_cursor" value as a nullable Long.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationsMeta(
    @Json(name = "next_cursor")
    val nextCursor: Long?
)
