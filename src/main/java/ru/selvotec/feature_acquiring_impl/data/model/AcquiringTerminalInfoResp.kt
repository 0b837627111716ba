/*
 * Terminal details from JSON: a Long id and two strings, key and public_key, mapped to renamed
 * properties.
 */
package ru.selvotec.feature_acquiring_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcquiringTerminalInfoResp(
    @Json(name = "id") val terminalId: Long,
    @Json(name = "key") val terminalKey: String,
    @Json(name = "public_key") val publicKey: String
)
