package acts

import app.context3.ItemMatcher

/** An act's row in the acts list: the act's id, its name, the period it covers and its sum. */
data class DocumentTitleState(
    val id: String,
    val title: String,
    val period: String,
    val price: String,
) : ItemMatcher {
    /** The same act: its id. */
    override fun matchesContent(itemMatcher: ItemMatcher): Boolean = itemMatcher is DocumentTitleState && itemMatcher.id == id

    /** The same content: equal rows. */
    override fun matchesItem(itemMatcher: ItemMatcher): Boolean = this == itemMatcher
}
