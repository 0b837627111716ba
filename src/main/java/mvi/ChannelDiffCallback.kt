package mvi

import androidx.recyclerview.widget.DiffUtil
import app.context3.ItemMatcher

/**
 * The list screens' diff of their rows: rows that are ItemMatchers compare as they say
 * (matchesContent tells the same item, matchesItem the same content, as in the other list diffs);
 * any other row is the same item, with the same content, when it is equal.
 */
object ChannelDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is ItemMatcher && newItem is ItemMatcher) oldItem.matchesContent(newItem) else oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is ItemMatcher && newItem is ItemMatcher) oldItem.matchesItem(newItem) else oldItem == newItem
}
