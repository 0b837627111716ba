/*
 * Describes the server's reply for one support-ticket message. The "message" object carries ids,
 * plain and HTML content, a creation time kept as a string, a viewed flag, a type and an optional
 * list of attachments.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// --- Сообщения (Ответ) ---
@JsonClass(generateAdapter = true)
data class TicketMessageWrapperResp(
    val message: TicketMessageResp
) {
    /**
     * Only id and createdAt are required; every other field may be absent from the JSON and then
     * stays null.
     */
    @JsonClass(generateAdapter = true)
    data class TicketMessageResp(
        @Json(name = "message_id") @JvmField val id: String,
        @Json(name = "user_id") @JvmField val userId: String?,
        @Json(name = "staff_id") @JvmField val staffId: String?,
        @JvmField val content: String?,
        @Json(name = "content_html") @JvmField val contentHtml: String?,
        @Json(name = "created_at") @JvmField val createdAt: String,
        @Json(name = "is_viewed") @JvmField val isViewed: Boolean?,
        @Json(name = "message_type") @JvmField val type: String?,
        @JvmField val attachments: List<AttachmentResp>?
    ) {
        /**
         * An attachment requires its id, size, MIME type and url; only the file name may be null.
         */
        @JsonClass(generateAdapter = true)
        data class AttachmentResp(
            @Json(name = "file_id") @JvmField val fileId: String,
            @Json(name = "file_name") @JvmField val fileName: String?,
            @Json(name = "file_size") @JvmField val fileSize: Long,
            @Json(name = "mime_type") @JvmField val mimeType: String,
            @JvmField val url: String
        )
    }
}
