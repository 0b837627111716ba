/*
 * Holds a latitude/longitude pair that can be passed through a Parcel as two doubles. The write
 * order and the read order have to match.
 */
package ru.selvotec.core.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class CoordinatesModel(
    val lat: Double,
    val lon: Double
): Parcelable {

    companion object CREATOR : Parcelable.Creator<CoordinatesModel> {

        /**
         * Reads lat first, then lon. If this order is swapped relative to writeToParcel, the two
         * values are silently exchanged, with no error.
         */
        override fun createFromParcel(parcel: Parcel) =
            CoordinatesModel(
                parcel.readDouble(),
                parcel.readDouble()
            )

        override fun newArray(size: Int) = arrayOfNulls<CoordinatesModel?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
    }
}
