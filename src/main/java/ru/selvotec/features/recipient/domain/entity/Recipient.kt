/*
 * Recipient contact data that can be passed through an Android Parcel, written and read as four
 * strings in a fixed order.
 */
package ru.selvotec.features.recipient.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class Recipient(
    val phone: String,
    val lastName: String?,
    val firstName: String?,
    val middleName: String?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Recipient> {
            // Reads the fields in the order writeToParcel writes them; a null phone makes the !!
            // throw.
            override fun createFromParcel(source: Parcel): Recipient =
                Recipient(
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString()
                )

            override fun newArray(size: Int): Array<Recipient?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * This order must match createFromParcel, or every field shifts on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
        dest.writeString(lastName)
        dest.writeString(firstName)
        dest.writeString(middleName)
    }
}
