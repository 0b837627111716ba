/*
 * Holds a required rejection reason, which maps to the JSON key reject_reason.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignatureRejectReq(
    @Json(name = "reject_reason") val reason: String
)
