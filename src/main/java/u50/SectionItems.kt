// The section list's items that the document lists' spacing (DocumentItemDecoration) tells apart:
// a section, its header and a spacer. Each is one of a kind, so it is the same item as itself only.
package u50

import app.context3.ItemMatcher

object SectionItem : ItemMatcher {
    override fun matchesItem(itemMatcher: ItemMatcher) = itemMatcher === this
    override fun matchesContent(itemMatcher: ItemMatcher) = itemMatcher === this
}

object SectionHeaderItem : ItemMatcher {
    override fun matchesItem(itemMatcher: ItemMatcher) = itemMatcher === this
    override fun matchesContent(itemMatcher: ItemMatcher) = itemMatcher === this
}

object SpacerItem : ItemMatcher {
    override fun matchesItem(itemMatcher: ItemMatcher) = itemMatcher === this
    override fun matchesContent(itemMatcher: ItemMatcher) = itemMatcher === this
}
