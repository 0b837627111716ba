/*
 * Lists the signing states of a document, each with its string key in group. Each state can travel
 * through a Parcel on its own. Only the constant's name is written, and valueOf turns it back into
 * the same constant.
 */
package ru.selvotec.core.domain.entity

import android.os.Parcel
import android.os.Parcelable

enum class DocumentGroup(val group: String): Parcelable {

    PENDING_EMPLOYEE_SIGNATURE("pending_employee_signature"),
    PENDING_COMPANY_SIGNATURE("pending_company_signature"),
    SIGNED("signed"),
    REJECTED("rejected");

    companion object CREATOR : Parcelable.Creator<DocumentGroup> {
        /**
         * Reads the enum constant's name, not group. Renaming a constant makes valueOf throw
         * IllegalArgumentException for parcels written under the old name.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.readString()!!.let { name ->
            return@let DocumentGroup.valueOf(name)
        }
        override fun newArray(size: Int) = arrayOfNulls<DocumentGroup?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(name)
    }
}
