package ru.selvotec.features.gasstation.gasstationmap.data.entity

import i1.i.a.s

/**
 * The gas station that a refuelling order names; GasStationJsonAdapter requires all three keys.
 */
@s(generateAdapter = true)
data class GasStation(
    val brand: String,
    val id: Int,
    val name: String
)
