/*
 * Carries one required reason string, serialized under the JSON key reason.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RejectReasonReq (
    @Json(name = "reason") val reason: String,
)
