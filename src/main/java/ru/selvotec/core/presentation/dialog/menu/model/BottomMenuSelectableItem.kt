/*
 * A bottom menu entry built from a string id, a title resource and an int icon, parcelled one
 * field at a time in declaration order.
 */
package ru.selvotec.core.presentation.dialog.menu.model

import android.os.Parcel
import android.os.Parcelable
import app.context3.ItemMatcher
import parcel.ParcelCreator
import ru.selvotec.core_utils.StringResource

data class BottomMenuSelectableItem(
    val id: String,
    val title: StringResource,
    val icon: Int
) : BottomMenuItem {

    override fun matchesItem(item: ItemMatcher): Boolean {
        return this == item
    }

    /**
     * Content matches when the ids are equal, even if the title or icon differ, while matchesItem
     * needs data-class equality of all three fields.
     */
    override fun matchesContent(item: ItemMatcher): Boolean {
        return item is BottomMenuSelectableItem &&
                item.id == this.id
    }

    override fun describeContents(): Int = 0

    /**
     * The order string, parcelable, int must be the same order the values are read back in.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeParcelable(title, flags)
        out.writeInt(icon)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BottomMenuSelectableItem> = ParcelCreator(26) as Parcelable.Creator<BottomMenuSelectableItem>

    }
}
