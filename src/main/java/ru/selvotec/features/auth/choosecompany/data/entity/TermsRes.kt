/*
 * Describes one terms document parsed from JSON by a generated Moshi adapter, with signed_at
 * mapped to signedAt.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsRes(
    val url: String,
    val title: String,
    val id: Long?,
    @Json(name = "signed_at") val signedAt: String?
)
