/*
 * Holds a single story's texts, images, optional like state and optional button label, and can be
 * parcelled. isLiked is encoded as a presence int followed by a value int, so null and false stay
 * distinct.
 */
package ru.selvotec.core.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class StoryItem constructor(
    val id: Long,
    val title: String,
    val description: String,
    val preview: String,
    val detailPicture: String,
    val isLiked: Boolean?,
    val button: String?
): Parcelable {

    companion object CREATOR : Parcelable.Creator<StoryItem> {

        override fun createFromParcel(parcel: Parcel) =
            StoryItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { flag ->
                    if (flag == 0) null else parcel.readInt() == 1
                },
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<StoryItem?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(description)
        out.writeString(preview)
        out.writeString(detailPicture)
        // Nullable flag: presence marker first, then the value
        isLiked?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        // button is written last and may be null. The reader reads it without !!, so null survives
        // the round trip.
        out.writeString(button)
    }
}
