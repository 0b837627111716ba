package contacts

import app.context3.ItemMatcher

/** A titled section of the contacts list. */
data class ContactsSectionItem(val title: String) : ItemMatcher {
    override fun matchesItem(itemMatcher: ItemMatcher?): Boolean = itemMatcher == this

    override fun matchesContent(itemMatcher: ItemMatcher?): Boolean = itemMatcher is ContactsSectionItem && itemMatcher.title == title
}
