/*
 * Wraps a document agent's title as a parcelable list item; identity and content matching both use
 * data-class equality, so only the title decides.
 */
package ru.selvotec.feature_documents_api.domain.model

import android.os.Parcelable
import app.context3.ItemMatcher
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentAgentItem(
    val title: String,
): Parcelable, ItemMatcher {
    override fun matchesItem(that: ItemMatcher): Boolean {
        return this == that
    }

    override fun matchesContent(that: ItemMatcher): Boolean {
        return this == that
    }
}
