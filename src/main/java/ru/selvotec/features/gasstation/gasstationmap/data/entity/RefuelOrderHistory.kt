/*
 * Holds one refuel order record read from JSON, with each property bound to a snake_case key by
 * its Json annotation.
 */
package ru.selvotec.features.gasstation.gasstationmap.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use RefuelOrderHistoryJsonAdapter, found by name in this
 * package.
 */
@JsonClass(generateAdapter = true)
data class RefuelOrderHistory(
	@Json(name = "cost") val cost: Double,
	@Json(name = "cost_per_liter") val costPerLiter: Double,
	@Json(name = "created_at") val createdAt: String,
	@Json(name = "fuel_type") val fuelType: FuelType,
	@Json(name = "gas_station") val gasStation: GasStation,
	@Json(name = "id") val id: Int,
	@Json(name = "pump_name") val pumpName: String,
	@Json(name = "status") val status: String,
	@Json(name = "volume") val volume: Double,
)
