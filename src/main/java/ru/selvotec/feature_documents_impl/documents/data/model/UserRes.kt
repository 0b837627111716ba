/*
 * Holds user details from JSON. Every field is nullable, so an object with none of the four keys
 * still reads.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRes(
    @Json(name = "id")
    @JvmField val id: Long?,
    @Json(name = "full_name")
    @JvmField val fullName: String?,
    @Json(name = "short_name")
    @JvmField val shortName: String?,
    @JvmField val phone: String?,
)
