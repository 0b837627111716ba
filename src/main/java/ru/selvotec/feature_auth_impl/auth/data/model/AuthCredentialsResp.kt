/*
 * Holds four required string fields of a token response, mapped from snake_case JSON keys;
 * expiresIn and createdAt stay as text.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthCredentialsResp(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "expires_in")
    val expiresIn: String,
    @Json(name = "created_at")
    val createdAt: String
)
