package ru.selvotec.features.gasstation.gasstationmap.data.entity

import i1.i.a.q
import i1.i.a.s

/**
 * The fuel_types_ids key must match the strings used in GasStationPumpDtoJsonAdapter.
 */
@s(generateAdapter = true)
data class GasStationPumpDto(
    val id: Long,
    val name: String,
    val active: Boolean,
    @q(name = "fuel_types_ids") val fuelTypeIds: List<Long>
)
