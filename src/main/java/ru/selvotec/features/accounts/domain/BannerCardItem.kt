/*
 * Holds one banner card's id, title, subtitle, background color and image URL, and makes it
 * Parcelable by hand. writeToParcel writes the fields in a fixed order and createFromParcel reads
 * them back in that same order, so the two must be changed together.
 */
package ru.selvotec.features.accounts.domain

import android.os.Parcel
import android.os.Parcelable

data class BannerCardItem(
    val id: Long,
    val title: String,
    val subTitle: String,
    val backgroundColor: String,
    val imageUrl: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BannerCardItem> {

        /**
         * Reads the long and then four strings in write order; a null string would make the
         * non-null assertion throw.
         */
        override fun createFromParcel(parcelIn: Parcel): BannerCardItem {
            return BannerCardItem(
                parcelIn.readLong(),
                parcelIn.readString()!!,
                parcelIn.readString()!!,
                parcelIn.readString()!!,
                parcelIn.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BannerCardItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcelOut: Parcel, flags: Int) = with(parcelOut) {
        writeLong(id)
        writeString(title)
        writeString(subTitle)
        writeString(backgroundColor)
        writeString(imageUrl)
    }
}
