package templateitems

import app.context3.ItemMatcher

/** The statement templates list's first row: the selected agent's name; a tap opens the agents to choose from. */
data class AgentHeaderItem(val name: String) : ItemMatcher {
    override fun matchesItem(itemMatcher: ItemMatcher) = itemMatcher == this

    override fun matchesContent(itemMatcher: ItemMatcher) = itemMatcher is AgentHeaderItem
}
