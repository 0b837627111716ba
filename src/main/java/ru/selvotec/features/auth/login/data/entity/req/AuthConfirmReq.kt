/*
 * Moshi-serialized request body sending a hash and a code as the JSON keys "hash" and "code".
 */
package ru.selvotec.features.auth.login.data.entity.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthConfirmReq(
    @Json(name = "hash") val hash: String,
    @Json(name = "code") val code: String,
)
