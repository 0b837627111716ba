/*
 * Request body for signing an agreement: Moshi maps the snake_case JSON keys onto these
 * properties, and the passport issue date is an optional string.
 */
package ru.selvotec.feature_agreement_impl.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgreementSigningReq(
    @Json(name = "agreement_id") val agreementId: Long,
    val email: String,
    @Json(name = "passport_issue_date") val passportIssueDate: String?,
    @Json(name = "passport_number") val passportNumber: String
)
