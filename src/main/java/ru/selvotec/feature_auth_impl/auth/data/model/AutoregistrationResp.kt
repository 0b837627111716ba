/*
 * Holds one optional link, null when the JSON lacks it.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoregistrationResp(
    val link: String?
)
