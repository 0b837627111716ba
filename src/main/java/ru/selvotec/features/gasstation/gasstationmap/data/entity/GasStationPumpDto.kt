/*
 * Describes one pump: its id, its name, an active flag, and the ids of the fuel types it serves.
 * The ids are read from the JSON key fuel_types_ids.
 */
package ru.selvotec.features.gasstation.gasstationmap.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GasStationPumpDto(
    val id: Long,
    val name: String,
    val active: Boolean,
    @Json(name = "fuel_types_ids") val fuelTypeIds: List<Long>
)
