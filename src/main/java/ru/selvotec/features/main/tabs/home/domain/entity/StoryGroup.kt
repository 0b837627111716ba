/*
 * Groups story items under one title and preview and makes the whole group parcelable. The items
 * are written as a count followed by each item's fields inline. StoryGroupCreator reads the count
 * first, then calls StoryItem.CREATOR that many times, and reads the viewed flag last.
 */
package ru.selvotec.features.main.tabs.home.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class StoryGroup(
    val id: Long,
    val title: String,
    val preview: String,
    val stories: List<StoryItem>,
    var viewed: Boolean
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(preview)
        // The count prefix tells the reader where the list ends. With an empty list only 0 is
        // written, and the reader builds an empty list.
        parcel.writeInt(stories.size)
        stories.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (viewed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryGroup> = StoryGroupCreator()
    }

    private class StoryGroupCreator : Parcelable.Creator<StoryGroup> {
        override fun createFromParcel(parcel: Parcel): StoryGroup {
            val id = parcel.readLong()
            val title = parcel.readString()
            val preview = parcel.readString()
            val size = parcel.readInt()
            // The list is presized to the count read from the parcel, and the loop must consume
            // exactly that many items before the viewed flag can be read.
            val list = ArrayList<StoryItem>(size)
            for (i in 0 until size) {
                list.add(StoryItem.CREATOR.createFromParcel(parcel))
            }
            val viewed = parcel.readInt() != 0

            return StoryGroup(
                id,
                title!!,
                preview!!,
                list,
                viewed

            )
        }

        override fun newArray(size: Int): Array<StoryGroup?> {
            return arrayOfNulls(size)
        }
    }
}
