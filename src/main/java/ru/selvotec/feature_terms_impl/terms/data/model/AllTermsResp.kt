/*
 * Moshi response bundling an agreement list and a terms list; the JSON key terms_of_use fills
 * terms, and fromJson requires both lists.
 */
package ru.selvotec.feature_terms_impl.terms.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.feature_terms_api.terms.data.model.TermsResp

@JsonClass(generateAdapter = true)
internal data class AllTermsResp(
  val agreements: List<ru.selvotec.feature_terms_api.terms.data.model.AgreementResp>,
  @Json(name = "terms_of_use") val terms: List<TermsResp>,
)
