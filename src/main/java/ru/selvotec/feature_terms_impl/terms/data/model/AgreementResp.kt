/*
 * Moshi response shape for one agreement; the JSON key signed_at fills signedAt, which may be
 * null.
 */
package ru.selvotec.feature_terms_impl.terms.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AgreementResp(
  val id: Long,
  val title: String,
  val url: String,
  @Json(name = "signed_at") val signedAt: String?,
)
