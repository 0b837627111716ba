/*
 * Request body that carries a device id, serialized under the key device_id, and a boolean
 * confidence flag.
 */
package ru.selvotec.feature_devices_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DeviceTrustingReq(
    @Json(name = "device_id") val deviceId: Long,
    val confidence: Boolean
)
