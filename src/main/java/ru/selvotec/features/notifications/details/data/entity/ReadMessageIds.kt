/*
 * Request body carrying a list of message ids, serialized by Moshi under the "messages_ids" key.
 */
package ru.selvotec.features.notifications.details.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadMessageIds(
    @Json(name = "messages_ids")
    val messagesIds: List<Long>
)
