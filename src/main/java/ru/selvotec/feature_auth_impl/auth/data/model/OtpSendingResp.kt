/*
 * Carries the single hash string parsed from the code-sending response; Moshi generates its
 * adapter.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpSendingResp(

    val hash: String
)
