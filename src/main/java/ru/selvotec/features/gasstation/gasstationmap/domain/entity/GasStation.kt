/*
 * Holds a gas station's identity, brand, address, coordinates and discount, all nullable, and is
 * Parcelable so it can travel in a Bundle.
 */
package ru.selvotec.features.gasstation.gasstationmap.domain.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GasStation(
    val id: Long?,
    val name: String?,
    val brand: String?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
    val discountPercent: Int?,
) : Parcelable
