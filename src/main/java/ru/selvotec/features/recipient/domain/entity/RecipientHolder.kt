/*
 * Wraps an optional Recipient so it can travel through a Parcel, writing an int flag before the
 * recipient's own fields.
 */
package ru.selvotec.features.recipient.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class RecipientHolder(
    val recipient: Recipient?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecipientHolder> {
            override fun createFromParcel(source: Parcel): RecipientHolder =
                RecipientHolder(
                    if (source.readInt() == 0) null else Recipient.CREATOR.createFromParcel(source)
                )
            override fun newArray(size: Int): Array<RecipientHolder?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (recipient == null) {
            dest.writeInt(0)
        } else {
            // 1 marks that Recipient fields follow.
            dest.writeInt(1)
            recipient.writeToParcel(dest, flags)
        }
    }
}
