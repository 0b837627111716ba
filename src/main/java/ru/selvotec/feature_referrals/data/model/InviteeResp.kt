/*
 * Maps an invitee JSON object through a generated Moshi adapter, with @Json renaming the
 * snake_case keys. Name, invitation text and status are non-null, so the adapter rejects JSON that
 * lacks them.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InviteeResp(

    val name: String,

    @Json(name = "invitation_text")
    val invitationText: String,

    @Json(name = "expiration_text")
    val expirationText: String?,

    @Json(name = "progress_percent")
    val progressPercent: Int?,

    val status: String,

    @Json(name = "status_description")
    val statusDescription: String?,
)
