package ru.selvotec.feature_documents_impl.documents.data.model

import md.Json
import md.JsonClass

/**
 * Every field is optional, so an empty JSON object yields a UserRes with all fields null.
 */
@JsonClass(generateAdapter = true)
data class UserRes(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "full_name")
    val fullName: String?,
    @Json(name = "short_name")
    val shortName: String?,
    val phone: String?,
)
