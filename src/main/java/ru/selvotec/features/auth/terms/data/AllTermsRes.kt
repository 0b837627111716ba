/*
 * Holds the two lists of terms read from one JSON object, the "agreements" array and the
 * "terms_of_use" array, and both are required.
 */
package ru.selvotec.features.auth.terms.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.features.auth.choosecompany.data.entity.TermsRes

@JsonClass(generateAdapter = true)
data class AllTermsRes(
    @Json(name = "agreements")
    val agreements: List<TermsRes>,

    @Json(name = "terms_of_use")
    val terms: List<TermsRes>
) {
}
