/*
 * Carries a receipt's key, URL and active state. They are written to a Parcel in that order, and
 * ReceiptCreator reads them back in the same order. ApplicationItem embeds a receipt inline, after
 * its own presence flag.
 */
package ru.selvotec.features.main.tabs.home.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class Receipt(
    val key: String,
    val url: String,
    val isActive: Boolean
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(url)
        // The boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Receipt> = ReceiptCreator()
    }

    private class ReceiptCreator : Parcelable.Creator<Receipt> {
        override fun createFromParcel(parcel: Parcel): Receipt {
            return Receipt(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0

            )
        }

        override fun newArray(size: Int): Array<Receipt?> {
            return arrayOfNulls(size)
        }
    }
}
