/*
 * Holds a status entry with a nullable is_verified flag and required title and value strings, read
 * from JSON by Moshi.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(
    @Json(name = "is_verified") var isVerified: Boolean?,
    @Json(name = "title") val title: String,
    @Json(name = "value") val value: String,
)
