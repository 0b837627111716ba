/*
 * Moshi-parsed response whose only field is the "hash" string; a missing key fails parsing.
 */
package ru.selvotec.features.auth.login.data.entity.res

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthHashRes(
    @Json(name = "hash") val hash: String
)
