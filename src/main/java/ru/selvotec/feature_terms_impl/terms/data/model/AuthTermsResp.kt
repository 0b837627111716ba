/*
 * Moshi response carrying only the terms list, read from the JSON key terms_of_use, which fromJson
 * requires.
 */
package ru.selvotec.feature_terms_impl.terms.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.feature_terms_api.terms.data.model.TermsResp

@JsonClass(generateAdapter = true)
internal data class AuthTermsResp(
  @Json(name = "terms_of_use") val terms: List<TermsResp>,
)
