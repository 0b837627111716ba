/*
 * A parcelable row for a rejection, with a resource title and a plain subtitle; as an ItemMatcher
 * it is diffed against the other rows of the details list.
 */
package ru.selvotec.feature_documents_impl.documents.domain.model.document

import android.os.Parcelable

import app.context3.ItemMatcher

import kotlinx.parcelize.Parcelize

import ru.selvotec.core_utils.StringResource

@Parcelize
data class DocumentRejectedInfo(
    val title: StringResource,
    val subtitle: String
) : Parcelable, ItemMatcher {

    override fun matchesItem(other: ItemMatcher): Boolean {
        return this == other
    }

    // Items are treated as the same entry when their titles match.
    override fun matchesContent(other: ItemMatcher): Boolean {
        return other is DocumentRejectedInfo && other.title == title
    }
}
