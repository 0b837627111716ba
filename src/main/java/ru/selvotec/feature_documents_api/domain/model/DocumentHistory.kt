/*
 * Describes one history entry of a document, a localized title and a date, for display in lists
 * compared through ItemMatcher.
 */
package ru.selvotec.feature_documents_api.domain.model

import android.os.Parcelable
import app.context3.ItemMatcher
import kotlinx.parcelize.Parcelize
import ru.selvotec.core_utils.StringResource
import java.time.LocalDate

@Parcelize
data class DocumentHistory(
    val title: StringResource,
    val date: LocalDate,
): Parcelable, ItemMatcher {
    /**
     * Item and content matching both require full equality, so a change to either title or date
     * makes a different item.
     */
    override fun matchesItem(that: ItemMatcher): Boolean {
        return this == that
    }

    override fun matchesContent(that: ItemMatcher): Boolean {
        return this == that
    }
}
