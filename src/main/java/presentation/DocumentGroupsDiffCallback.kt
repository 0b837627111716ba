package presentation

import androidx.recyclerview.widget.DiffUtil
import app.context3.ItemMatcher

/**
 * The rows of a document list: documents compare as their ItemMatcher says (the same document by
 * its id, the same content by equality); the loading row is the same only as itself.
 */
object DocumentGroupsDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is ItemMatcher && newItem is ItemMatcher) oldItem.matchesContent(newItem) else oldItem === newItem

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is ItemMatcher && newItem is ItemMatcher) oldItem.matchesItem(newItem) else oldItem === newItem
}
