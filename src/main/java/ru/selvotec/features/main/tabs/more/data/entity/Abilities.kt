/*
 * Holds the optional self_employed_offer flag, read from JSON into showTalbeNexOffer.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Abilities(
    @Json(name = "self_employed_offer")
    val showTalbeNexOffer: Boolean?
)
