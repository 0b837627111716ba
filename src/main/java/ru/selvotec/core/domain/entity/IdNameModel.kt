/*
 * Holds an id/title pair that can be passed through a Parcel as two strings, read back in the same
 * order they were written.
 */
package ru.selvotec.core.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class IdNameModel(
    val id: String,
    val title: String
): Parcelable {

    companion object CREATOR : Parcelable.Creator<IdNameModel> {

        /**
         * Both strings are read with !!, so a null in either slot throws during unparceling.
         */
        override fun createFromParcel(parcel: Parcel) =
            IdNameModel(
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int) = arrayOfNulls<IdNameModel?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }
}
