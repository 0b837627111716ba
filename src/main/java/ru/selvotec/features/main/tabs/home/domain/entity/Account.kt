/*
 * Holds one account entry's icon, overlay flag, title and description, and passes it between
 * Android components as a Parcel. writeToParcel and createFromParcel must use the same field
 * order: icon, overlay, title, description.
 */
package ru.selvotec.features.main.tabs.home.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class Account(
    val icon: String,
    val overlay: Boolean,
    val title: String,
    val description: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        // The flag is stored as the int 1 or 0, and createFromParcel turns any nonzero value back
        // into true.
        parcel.writeInt(if (overlay) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Account> {
            override fun createFromParcel(parcel: Parcel): Account {
                return Account(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Account?> {
                return arrayOfNulls(size)
            }
        }
    }
}
