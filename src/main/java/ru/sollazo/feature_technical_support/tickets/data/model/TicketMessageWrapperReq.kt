/*
 * Describes the outgoing support-ticket message body: a wrapper object whose single "message" key
 * holds the sender's user id and the text.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// --- Отправка сообщения ---
@JsonClass(generateAdapter = true)
data class TicketMessageWrapperReq(
    val message: TicketMessageReq
) {
    @JsonClass(generateAdapter = true)
    data class TicketMessageReq(
        @Json(name = "user_id") val userId: String?,
        val content: String?,
    )
}
