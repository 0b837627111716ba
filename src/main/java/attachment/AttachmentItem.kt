package attachment

import app.context3.ItemMatcher

/**
 * A row of a statement's attachments (ui.attachments.AttachmentsStateCollector): its file's id
 * and name, and whether a tap may open it (not while a download runs).
 */
data class AttachmentItem(val id: String, val name: String, val isEnabled: Boolean) : ItemMatcher {

    override fun matchesItem(itemMatcher: ItemMatcher): Boolean = this == itemMatcher

    override fun matchesContent(itemMatcher: ItemMatcher): Boolean = itemMatcher is AttachmentItem && itemMatcher.id == id
}
