/*
 * Describes a single story with text, images, an optional like state and an optional button label,
 * and makes it parcelable for use inside StoryGroup. Fields are written in declaration order, and
 * StoryItemCreator reads them back in that order. The three-state isLiked is encoded as up to two
 * ints.
 */
package ru.selvotec.features.main.tabs.home.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class StoryItem(
    val id: Long,
    val title: String,
    val description: String,
    val preview: String,
    val detailPicture: String,
    var isLiked: Boolean?,
    val button: String?,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(preview)
        parcel.writeString(detailPicture)
        // A presence flag, followed by the value only when it is set
        val isLiked = isLiked
        if (isLiked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLiked) 1 else 0)
        }
        // writeString accepts null, so an absent button needs no flag.
        parcel.writeString(button)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryItem> = StoryItemCreator()
    }

    private class StoryItemCreator : Parcelable.Creator<StoryItem> {
        override fun createFromParcel(parcel: Parcel): StoryItem {
            val id = parcel.readLong()
            val title = parcel.readString()!!
            val description = parcel.readString()!!
            val preview = parcel.readString()!!
            val detailPicture = parcel.readString()!!
            val isModeratorExist = parcel.readInt()
            // A flag of 0 gives null and nothing more is read for this field; otherwise a second
            // int follows, so 1 then 1 gives true and 1 then 0 gives false.
            val isLiked = when (isModeratorExist) {
                0 -> {
                    null
                }

                else -> {
                    parcel.readInt() != 0
                }
            }

            val button = parcel.readString()
            return StoryItem(
                id,
                title,
                description,
                preview,
                detailPicture,
                isLiked,
                button
            )
        }

        override fun newArray(size: Int): Array<StoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
