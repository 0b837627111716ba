/*
 * Response body with a single in_process flag, read and written by a generated Moshi adapter.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncRes(
    @Json(name = "in_process") val inProcess: Boolean
)
