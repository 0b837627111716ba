/*
 * Carries the paging cursor from a response's meta object; it is null when the key is missing or
 * holds JSON null.
 */
package ru.selvotec.feature_applications_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationsMetaResp(
    @Json(name = "next_cursor")
    val nextCursor: Long?
)
