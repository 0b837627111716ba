/*
 * Holds one signature as read from JSON, with signed_at and reject_reason mapped to camel-case
 * fields; only id and provider are non-nullable.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because generateAdapter is true, Moshi uses the SignatureResJsonAdapter class in this package
 * for this type.
 */
@JsonClass(generateAdapter = true)
data class SignatureRes(
    @JvmField val id: String,
    @Json(name = "signed_at")
    @JvmField val signedAt: String?,
    @JvmField val status: SigningStatusRes?,
    @JvmField val provider: SignatureProviderRes,
    @JvmField val abilities: DocActionAbilitiesRes?,
    @Json(name = "reject_reason")
    @JvmField val rejectReason: String?,
    @JvmField val user: UserRes?
)
