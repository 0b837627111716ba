package app.company.model

import androidx.recyclerview.widget.DiffUtil
import app.context3.ItemMatcher

/**
 * Contents are the same when matchesItem holds (the items' equality), and items are the same when
 * matchesContent holds (their identity).
 */
object DocumentDiffCallback : DiffUtil.ItemCallback<ItemMatcher>() {

    override fun areContentsTheSame(oldItem: ItemMatcher, newItem: ItemMatcher): Boolean = oldItem.matchesItem(newItem)

    override fun areItemsTheSame(oldItem: ItemMatcher, newItem: ItemMatcher): Boolean = oldItem.matchesContent(newItem)
}
