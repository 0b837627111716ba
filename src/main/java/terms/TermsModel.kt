package terms

import app.context3.ItemMatcher

/**
 * One document of the terms lists; description holds the document's url and date its signing date
 * (null while unsigned).
 */
data class TermsModel(
    val title: String,
    val description: String,
    val date: String?,
) : ItemMatcher {
    /** The same document (by its url) in a list's rows. */
    override fun matchesItem(itemMatcher: ItemMatcher): Boolean = itemMatcher is TermsModel && itemMatcher.description == description

    override fun matchesContent(itemMatcher: ItemMatcher): Boolean = itemMatcher == this
}
