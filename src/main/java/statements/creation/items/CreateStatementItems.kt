package statements.creation.items

import app.context3.ItemMatcher

/** The statement form's heading: the template's [title] over its [text]. */
data class TitleItem(val title: String, val text: String) : ItemMatcher {
    override fun matchesContent(itemMatcher: ItemMatcher): Boolean = itemMatcher is TitleItem

    override fun matchesItem(itemMatcher: ItemMatcher): Boolean = this == itemMatcher
}

/** The author's workplace row: [title] over [text] (the position and the agent). */
data class ToggleItem(val title: String, val text: String) : ItemMatcher {
    override fun matchesContent(itemMatcher: ItemMatcher): Boolean = itemMatcher is ToggleItem

    override fun matchesItem(itemMatcher: ItemMatcher): Boolean = this == itemMatcher
}

/** A row whose value is picked elsewhere (a date range): [title], its [description], the picked [text]. */
data class SelectionItem(val code: String, val title: String, val description: String, val text: String) : ItemMatcher {
    override fun matchesContent(itemMatcher: ItemMatcher): Boolean = itemMatcher is SelectionItem && itemMatcher.code == code

    override fun matchesItem(itemMatcher: ItemMatcher): Boolean = this == itemMatcher
}

/** A multi-line text field: [title], its [description], the typed [value]. */
data class TextItem(val code: String, val title: String, val description: String, val value: String) : ItemMatcher {
    override fun matchesContent(itemMatcher: ItemMatcher): Boolean = itemMatcher is TextItem && itemMatcher.code == code

    override fun matchesItem(itemMatcher: ItemMatcher): Boolean = this == itemMatcher
}
