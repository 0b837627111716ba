package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// --- Сообщения (Ответ) ---
@JsonClass(generateAdapter = true)
data class TicketMessageWrapperResp(
    val message: TicketMessageResp
) {
    /**
     * Only message_id and created_at are required. Absent or null values for them make parsing
     * fail, while every other field may be missing.
     */
    @JsonClass(generateAdapter = true)
    data class TicketMessageResp(
        @Json(name = "message_id") val id: String,
        @Json(name = "user_id") val userId: String?,
        @Json(name = "staff_id") val staffId: String?,
        val content: String?,
        @Json(name = "content_html") val contentHtml: String?,
        @Json(name = "created_at") val createdAt: String,
        @Json(name = "is_viewed") val isViewed: Boolean?,
        @Json(name = "message_type") val type: String?,
        val attachments: List<AttachmentResp>?
    ) {
        /**
         * Every field except file_name is required, including file_size.
         */
        @JsonClass(generateAdapter = true)
        data class AttachmentResp(
            @Json(name = "file_id") val fileId: String,
            @Json(name = "file_name") val fileName: String?,
            @Json(name = "file_size") val fileSize: Long,
            @Json(name = "mime_type") val mimeType: String,
            val url: String
        )
    }
}
