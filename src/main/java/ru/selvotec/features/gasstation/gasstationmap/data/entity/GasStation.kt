package ru.selvotec.features.gasstation.gasstationmap.data.entity

import com.squareup.moshi.JsonClass

/**
 * The gas station that a refuelling order names; GasStationJsonAdapter requires all three keys.
 */
@JsonClass(generateAdapter = true)
data class GasStation(
    val brand: String,
    val id: Int,
    val name: String
)
