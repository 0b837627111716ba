/*
 * Moshi-parsed response holding the access and refresh tokens plus expiry and creation values.
 */
package ru.selvotec.features.auth.login.data.entity.res

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Expiry and creation values stay as unparsed Strings; a missing key makes the generated adapter
 * throw.
 */
@JsonClass(generateAdapter = true)
data class AuthCredentialsRes(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "expires_in") val expiresIn: String,
    @Json(name = "created_at") val createdAt: String,
)
