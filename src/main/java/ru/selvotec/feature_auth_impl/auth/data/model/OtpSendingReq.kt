/*
 * Request body pairing a phone string with a nested device object; every field is required, and
 * osVersion goes out as os_version.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpSendingReq(
    val phone: String,
    val device: OtpDeviceInfoReq,
) {
    @JsonClass(generateAdapter = true)
    data class OtpDeviceInfoReq(
        val model: String,
        @Json(name = "os_version")
        val osVersion: String,
    )
}
