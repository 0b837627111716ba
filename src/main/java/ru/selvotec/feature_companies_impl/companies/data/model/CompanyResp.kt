/*
 * Describes a company JSON object for Moshi adapters; the JSON keys name and is_anonymous map to
 * name and isAnonymous, and only the nested type's title may be null.
 */
package ru.selvotec.feature_companies_impl.companies.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CompanyResp(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: CompanyTypeResp,
    @Json(name = "is_anonymous") val isAnonymous: Boolean
) {
    @JsonClass(generateAdapter = true)
    internal data class CompanyTypeResp(
        @Json(name = "id") val id: Long,
        @Json(name = "title") val title: String?
    )
}
