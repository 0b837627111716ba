package requisite

import app.context3.ItemMatcher
import ru.selvotec.features.auth.choosecompany.data.entity.Icon

/** One requisite as the list shows it: its id, texts, icon and whether it is the selected one. */
data class RequisiteItem(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val icon: Icon?,
    val selected: Boolean,
) : ItemMatcher {
    /** The same requisite, as the list's diff tells rows apart. */
    override fun matchesContent(itemMatcher: ItemMatcher): Boolean = itemMatcher is RequisiteItem && itemMatcher.id == id

    override fun matchesItem(itemMatcher: ItemMatcher): Boolean = this == itemMatcher
}
