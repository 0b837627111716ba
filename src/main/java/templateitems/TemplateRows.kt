package templateitems

import app.context3.ItemMatcher

/*
 * The statement templates list's rows (braronex.UiStateCollector): under the agent's row, each
 * group's header, then its templates.
 */

/** A group's name above its templates. */
data class GroupHeaderItem(val id: String, val name: String) : ItemMatcher {
    override fun matchesItem(itemMatcher: ItemMatcher) = itemMatcher == this

    override fun matchesContent(itemMatcher: ItemMatcher) = itemMatcher is GroupHeaderItem && itemMatcher.id == id
}

/** A template, which opens its form. */
data class TemplateItem(@JvmField val id: String, val name: String, val description: String) : ItemMatcher {
    override fun matchesItem(itemMatcher: ItemMatcher) = itemMatcher == this

    override fun matchesContent(itemMatcher: ItemMatcher) = itemMatcher is TemplateItem && itemMatcher.id == id
}
