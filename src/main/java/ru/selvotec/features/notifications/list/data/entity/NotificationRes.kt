/*
 * Moshi-generated-adapter data class for one notification as received in JSON, mapping
 * "created_at" to date; only image is nullable, and status is mutable.
 */
package ru.selvotec.features.notifications.list.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class NotificationRes(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "message") val message: String,
    @Json(name = "created_at") val date: LocalDateTime,
    @Json(name = "image") val image: String?,
    @Json(name = "status") var status: NotificationStatus
)
