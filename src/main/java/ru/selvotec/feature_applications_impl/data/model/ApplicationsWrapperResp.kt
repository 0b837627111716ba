/*
 * Holds one page of applications together with its paging metadata; the adapter rejects JSON that
 * lacks either key or holds null for it.
 */
package ru.selvotec.feature_applications_impl.data.model

import com.squareup.moshi.JsonClass
import ru.selvotec.feature_applications_api.data.ApplicationResp

@JsonClass(generateAdapter = true)
data class ApplicationsWrapperResp(
    val items: List<ApplicationResp>,
    val meta: ApplicationsMetaResp
)
