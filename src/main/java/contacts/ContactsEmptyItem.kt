package contacts

import app.context3.ItemMatcher

/** The contacts list's row when the company gives no contact. */
object ContactsEmptyItem : ItemMatcher {
    override fun matchesItem(itemMatcher: ItemMatcher?): Boolean = itemMatcher === this

    override fun matchesContent(itemMatcher: ItemMatcher?): Boolean = itemMatcher === this
}
