/*
 * Holds a bank's id, BIK and name, and can be passed through an Android Parcel. writeToParcel
 * writes the three strings in a fixed order, and CREATOR reads them back in that same order.
 */
package ru.selvotec.core.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class BankModel(
    val id: String,
    val bik: String,
    val name: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BankModel> {

        /**
         * Reads id, bik and name in the order writeToParcel wrote them. The !! throws if a slot
         * holds null, which cannot happen for parcels written by this class.
         */
        override fun createFromParcel(parcel: Parcel) =
            BankModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int) = arrayOfNulls<BankModel?>(size)
    }

    override fun describeContents() = 0

    /**
     * The flags argument is ignored. Only the three strings are written.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(id)
        parcel.writeString(bik)
        parcel.writeString(name)
    }
}
