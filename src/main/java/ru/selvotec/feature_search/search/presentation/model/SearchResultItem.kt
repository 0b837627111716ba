/*
 * Holds one search hit as a parcelable row (id, title and a subtitle string resource) that
 * implements ItemMatcher, so list code can compare rows.
 */
package ru.selvotec.feature_search.search.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.context3.ItemMatcher
import ru.selvotec.core_utils.StringResource

@Parcelize
data class SearchResultItem(
    val id: String,
    val title: String,
    val subtitle: StringResource
) : ItemMatcher, Parcelable{

    override fun matchesItem(other: ItemMatcher): Boolean {
        return this == other
    }

    /**
     * Any item of another type never matches. Two SearchResultItems match when their ids are
     * equal, even if the title or subtitle differ.
     */
    override fun matchesContent(other: ItemMatcher): Boolean {
        return if (other is SearchResultItem) {
            other.id == id
        } else {
            false
        }
    }
}
