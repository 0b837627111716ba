/*
 * Holds two optional flags read from JSON; a missing key or an explicit null leaves the field
 * null.
 */
package ru.selvotec.core_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbilitiesRes(
    @Json(name = "self_employed_offer") val showTalbeNexOffer: Boolean?,
    @Json(name = "can_delete") val canDelete: Boolean?
)
