/*
 * Holds an optional icon URL and an overlay flag, and can be passed through a Parcel. The flag is
 * stored as an int.
 */
package ru.selvotec.core.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class IconModel(
    val url: String?,
    val overlay: Boolean
): Parcelable {

    companion object CREATOR : Parcelable.Creator<IconModel> {

        /**
         * url may come back null. The overlay flag reads true only for exactly 1, so any other int
         * gives false.
         */
        override fun createFromParcel(parcel: Parcel) =
            IconModel(
                parcel.readString(),
                parcel.readInt() == 1
            )

        override fun newArray(size: Int) = arrayOfNulls<IconModel?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(url)
        parcel.writeInt(if (overlay) 1 else 0)
    }
}
