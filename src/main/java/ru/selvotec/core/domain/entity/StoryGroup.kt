/*
 * Holds a story group: its id, title, preview, its stories and whether it has been viewed. It is
 * parcelled field by field, with the story list written as a count followed by each StoryItem. It
 * implements ItemMatcher through data-class equality.
 */
package ru.selvotec.core.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.context3.ItemMatcher

data class StoryGroup constructor(
    val id: Long,
    val title: String,
    val preview: String,
    val stories: List<StoryItem>,
    val viewed: Boolean
): Parcelable, ItemMatcher {

    companion object CREATOR : Parcelable.Creator<StoryGroup> {

        /**
         * Reads fields in the exact order writeToParcel wrote them. The stories are read inline
         * from the same parcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            StoryGroup(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<StoryItem>().apply {
                    // The leading int is the story count. For example, a count of 3 makes
                    // StoryItem's creator consume three consecutive items.
                    repeat(parcel.readInt()) { index ->
                        add(StoryItem.createFromParcel(parcel))
                    }
                },
                parcel.readInt() == 1
            )

        override fun newArray(size: Int) = arrayOfNulls<StoryGroup?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(preview)

        // The size is written before the items so the reader knows how many StoryItem records
        // follow.
        out.writeInt(stories.size)

        stories.forEach { item ->
            item.writeToParcel(out, flags)
        }

        out.writeInt(if (viewed) 1 else 0)
    }

    /**
     * Both match checks use data-class equality over every field, including the stories list.
     * Flipping viewed alone therefore makes two otherwise identical groups fail both checks.
     */
    override fun matchesItem(item: ItemMatcher?) = this == item

    override fun matchesContent(item: ItemMatcher?) = this == item
}
