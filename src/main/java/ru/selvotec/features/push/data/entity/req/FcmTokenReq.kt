/*
 * Moshi request body with one token string, keyed token.
 */
package ru.selvotec.features.push.data.entity.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FcmTokenReq(
    @Json(name = "token")
    val token: String
)
