/*
 * Carries a chosen company between Android components as a Parcelable written by hand.
 * writeToParcel stores id, title, type and the flag in that order, and CREATOR reads them back in
 * the same order.
 */
package ru.selvotec.features.auth.choosecompany.domain

import android.os.Parcel
import android.os.Parcelable

data class Company(
    val id: Long,
    val title: String,
    val companyType: String,
    val isAnonymCompany: Boolean
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(id)
        writeString(title)
        writeString(companyType)
        // true is stored as 1 and false as 0, and createFromParcel treats any non-zero int as
        // true.
        writeInt(if (isAnonymCompany) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Company> {
        /**
         * Reads must follow the write order exactly, or fields are read with the wrong types or
         * values.
         */
        override fun createFromParcel(parcel: Parcel) = Company(
            id = parcel.readLong(),
            title = parcel.readString()!!,
            companyType = parcel.readString()!!,
            isAnonymCompany = parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<Company?> = arrayOfNulls(size)
    }
}
