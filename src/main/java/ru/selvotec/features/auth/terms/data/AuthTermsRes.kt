/*
 * Holds the single required "terms_of_use" list of terms, read from a JSON object whose other keys
 * are skipped.
 */
package ru.selvotec.features.auth.terms.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.features.auth.choosecompany.data.entity.TermsRes

@JsonClass(generateAdapter = true)
data class AuthTermsRes(
    @Json(name = "terms_of_use")
    val terms: List<TermsRes>
) {
}
