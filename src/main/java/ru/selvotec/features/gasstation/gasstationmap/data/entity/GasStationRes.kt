/*
 * Station summary whose seven fields are all nullable, so a JSON null is a valid value for any of
 * them. The JSON key discount_percent feeds discountPercent.
 */
package ru.selvotec.features.gasstation.gasstationmap.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GasStationRes(
    val id: Long?,
    val name: String?,
    val brand: String?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
    @Json(name = "discount_percent") val discountPercent: Int?
)
