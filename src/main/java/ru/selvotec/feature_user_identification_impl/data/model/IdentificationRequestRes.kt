package ru.selvotec.feature_user_identification_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One identification request as the server lists it: its status, when the status was set (epoch
 * milliseconds), the passport read from the documents and, for a rejected request, the reason.
 */
@JsonClass(generateAdapter = true)
data class IdentificationRequestRes(
    val id: Long,
    val status: String?,
    @Json(name = "status_changed_at") val statusChangedAt: Long?,
    val passport: PassportRes?,
    @Json(name = "reject_reason") val rejectReason: String?,
) {
    @JsonClass(generateAdapter = true)
    data class PassportRes(
        val number: String?,
        @Json(name = "date_of_issue") val dateOfIssue: String?,
        @Json(name = "departament_code") val departamentCode: String?,
        val country: String?,
        @Json(name = "owner_fullname") val ownerFullname: String?,
        @Json(name = "date_of_birth") val dateOfBirth: String?,
        val gender: String?,
    )
}
