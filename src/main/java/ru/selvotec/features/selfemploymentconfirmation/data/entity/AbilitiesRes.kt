/*
 * Response body holding one required boolean, read from the JSON key can_check.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbilitiesRes(
    @Json(name = "can_check")
    val canCheck: Boolean,
)
