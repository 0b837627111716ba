/*
 * Describes a server error body with a required but nullable title, an optional detail and event,
 * and optional per-field messages.
 */
package ru.selvotec.core.data.api.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiError(
    @Json(name = "title") val title: String?,
    @Json(name = "detail") val detail: String? = null,
    @Json(name = "event") val event: String? = null,
    @Json(name = "fields") val fields: List<Field>? = null,
) {
    /**
     * Fills a missing title with a fixed fallback message and a missing detail with nothing, so
     * the newline always appears.
     */
    override fun toString(): String = buildString {
        append(title ?: "Произошла ошибка на сервере")
        append('\n')
        append(detail ?: "")
    }
}
