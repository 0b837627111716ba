/*
 * Holds three optional integer counts read from snake_case JSON names. Each count stays null when
 * it is absent or null in the JSON.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountsRes(
    @Json(name = "need_contractor_signing")
    val needContractorSigning: Int?,
    @Json(name = "need_company_signing")
    val needCompanySigning: Int?,
    @Json(name = "signed")
    val signed: Int?
)
