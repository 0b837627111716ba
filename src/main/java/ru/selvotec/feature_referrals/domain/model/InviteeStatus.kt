/*
 * Lists the states an invitee can be in and makes them Parcelable so they can travel through
 * Android Parcels. Each constant is written as its enum name, not its statusName, and is read back
 * with valueOf, so a string that matches no constant throws.
 */
package ru.selvotec.feature_referrals.domain.model

import android.os.Parcel
import android.os.Parcelable

enum class InviteeStatus(val statusName: String) : Parcelable {
    COMPLETE("complete"),
    NOT_COMPLETE("not_complete"),
    IN_PROGRESS("in_progress"),
    UNKNOWN("unknown");

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteeStatus> = object : Parcelable.Creator<InviteeStatus> {
            // Restores the constant from the name written by writeToParcel.
            override fun createFromParcel(parcel: Parcel): InviteeStatus = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<InviteeStatus?> = arrayOfNulls(size)
        }
    }
}
