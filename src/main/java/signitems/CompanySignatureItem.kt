package signitems

import app.context3.ItemMatcher

/**
 * The act details' row telling that the act waits for the company's signature; [enabled] is off
 * while the act's archive downloads.
 */
data class CompanySignatureItem(val enabled: Boolean) : ItemMatcher {
    override fun matchesContent(itemMatcher: ItemMatcher): Boolean = itemMatcher is CompanySignatureItem

    override fun matchesItem(itemMatcher: ItemMatcher): Boolean = this == itemMatcher
}
