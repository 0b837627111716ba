package vacationitems

import app.context3.ItemMatcher

/** The vacation days left, under the vacation group's header of the statement templates list. */
data class VacationItem(val days: Double) : ItemMatcher {
    override fun matchesItem(itemMatcher: ItemMatcher) = itemMatcher == this

    override fun matchesContent(itemMatcher: ItemMatcher) = itemMatcher is VacationItem
}
