package ru.selvotec.feature_documents_impl.documents.data.model

import md.Json
import md.JsonClass

/**
 * Only id and provider are required. Every other field may be absent or null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class SignatureRes(
    val id: String,
    @Json(name = "signed_at")
    val signedAt: String?,
    val status: SigningStatusRes?,
    val provider: SignatureProviderRes,
    val abilities: DocActionAbilitiesRes?,
    @Json(name = "reject_reason")
    val rejectReason: String?,
    val user: UserRes?
)
