/*
 * Holds one row of the workplace list as a parcelable value, with the id, title, value text and
 * picked flag, and the two matching checks used when diffing the list.
 */
package ru.selvotec.feature_statements_impl.workplaces.presentation.model

import android.os.Parcelable

import app.context3.ItemMatcher

import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkplaceItem(
    val id: String,
    val title: String,
    val value: String,
    val isPicked: Boolean,
) : ItemMatcher, Parcelable {

    /**
     * Returns true only when the other item equals this one in all four fields, so a change of
     * title, value or picked flag makes it not match.
     */
    override fun matchesItem(item: ItemMatcher): Boolean {
        return this == item
    }

    /**
     * Returns true for any WorkplaceItem with the same id, whatever its other fields hold.
     */
    override fun matchesContent(item: ItemMatcher): Boolean {
        return item is WorkplaceItem
                && item.id == id
    }

}
