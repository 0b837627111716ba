/*
 * The bottom menu's divider entry, held as a single object that is parcelable. matchesItem needs
 * the same instance, and matchesContent needs any BottomMenuDividerItem, so both checks pass only
 * against this object.
 */
package ru.selvotec.core.presentation.dialog.menu.model

import android.os.Parcel
import android.os.Parcelable
import app.context3.ItemMatcher
import parcel.ParcelCreator

object BottomMenuDividerItem : BottomMenuItem {

    override fun matchesItem(item: ItemMatcher): Boolean {
        return this == item
    }

    override fun matchesContent(item: ItemMatcher): Boolean {
        return item is BottomMenuDividerItem
    }

    override fun describeContents(): Int = 0

    /**
     * The object has no fields of its own, so only this one int goes into the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BottomMenuDividerItem> = ParcelCreator(25) as Parcelable.Creator<BottomMenuDividerItem>

}
