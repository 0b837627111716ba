/*
 * Holds one refuel order's details as Moshi parses them from JSON, with @Json mapping snake_case
 * keys to these properties; unlike RefuelOrderDto it also carries the account.
 */
package ru.selvotec.features.gasstation.historydetails.domain

import com.squareup.moshi.Json
import java.math.BigDecimal
import java.time.LocalDateTime
import ru.selvotec.features.gasstation.account.domain.Account
import ru.selvotec.features.gasstation.gasstationmap.data.entity.FuelTypeRes
import ru.selvotec.features.gasstation.gasstationmap.data.entity.GasStation

/**
 * Every property is nullable, so a response missing any key still parses, and callers must handle
 * null for each field.
 */
data class OrderDetails(
    val id: Long?,
    val volume: BigDecimal?,
    @Json(name = "fuel_type") val fuelType: FuelTypeRes?,
    @Json(name = "cost_per_liter") val costPerLiter: BigDecimal?,
    val cost: BigDecimal?,
    @Json(name = "gas_station") val gasStation: GasStation?,
    @Json(name = "pump_name") val pumpName: String?,
    @Json(name = "created_at") val createdAt: LocalDateTime?,
    val status: String?,
    val account: Account?
)
