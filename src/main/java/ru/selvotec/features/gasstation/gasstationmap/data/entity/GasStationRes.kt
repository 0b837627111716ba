package ru.selvotec.features.gasstation.gasstationmap.data.entity

import i1.i.a.q
import i1.i.a.s

/**
 * Every property is nullable, unlike GasStationDetailsRes, whose adapter rejects any missing
 * field.
 */
@s(generateAdapter = true)
data class GasStationRes(
    val id: Long?,
    val name: String?,
    val brand: String?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
    @q(name = "discount_percent") val discountPercent: Int?
)
