package rows

import app.context3.ItemMatcher

/*
 * The rows of the statements to approve (app.statements.ui2.UiStateMapper) besides the
 * statements themselves.
 */

/** The first row while statements await the user's approval: how many there are in all. */
data class ProgressItem(val total: Int) : ItemMatcher {
    override fun matchesItem(itemMatcher: ItemMatcher) = itemMatcher == this

    override fun matchesContent(itemMatcher: ItemMatcher) = itemMatcher is ProgressItem
}

/** The header above the statements that the user has approved. */
object SectionHeader : ItemMatcher {
    override fun matchesItem(itemMatcher: ItemMatcher) = itemMatcher === this

    override fun matchesContent(itemMatcher: ItemMatcher) = itemMatcher === this
}
