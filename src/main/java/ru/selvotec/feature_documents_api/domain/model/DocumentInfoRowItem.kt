/*
 * Represents one labelled row of document information, a localized title with a plain-text
 * subtitle, compared as a list item.
 */
package ru.selvotec.feature_documents_api.domain.model

import android.os.Parcelable
import app.context3.ItemMatcher
import kotlinx.parcelize.Parcelize
import ru.selvotec.core_utils.StringResource

@Parcelize
data class DocumentInfoRowItem(
    val title: StringResource,
    val subtitle: String
): Parcelable, ItemMatcher {
    override fun matchesItem(that: ItemMatcher): Boolean {
        return this == that
    }

    /**
     * Content matches whenever the titles are equal, even if the subtitles differ, while
     * matchesItem needs the whole row equal.
     */
    override fun matchesContent(that: ItemMatcher): Boolean {
        return that is DocumentInfoRowItem && that.title == title
    }
}
