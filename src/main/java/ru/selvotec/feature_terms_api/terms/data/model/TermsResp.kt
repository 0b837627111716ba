/*
 * Moshi-generated JSON model of the terms; signedAt comes from signed_at and may be null.
 */
package ru.selvotec.feature_terms_api.terms.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsResp(
    val title: String,
    val url: String,
    @Json(name = "signed_at") val signedAt: String?
)
