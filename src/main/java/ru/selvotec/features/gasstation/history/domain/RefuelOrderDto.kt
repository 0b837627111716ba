/*
 * Holds one refuel order as Moshi maps it from JSON. The snake_case keys are bound through @Json
 * names. Every field except id is nullable, so code reading an order must handle null values.
 */
package ru.selvotec.features.gasstation.history.domain

import com.squareup.moshi.Json
import java.math.BigDecimal
import java.time.LocalDateTime
import ru.selvotec.features.gasstation.gasstationmap.data.entity.FuelTypeRes
import ru.selvotec.features.gasstation.gasstationmap.data.entity.GasStation

data class RefuelOrderDto(
    val id: Long,
    val volume: BigDecimal?,
    @Json(name = "fuel_type") val fuelType: FuelTypeRes?,
    @Json(name = "cost_per_liter") val costPerLiter: BigDecimal?,
    val cost: BigDecimal?,
    @Json(name = "gas_station") val gasStation: GasStation?,
    @Json(name = "pump_name") val pumpName: String?,
    @Json(name = "created_at") val createdAt: LocalDateTime?,
    val status: String?,
)
