package diffcallback

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.context3.ItemMatcher

/**
 * Compares a list's rows of any type: rows that are ItemMatchers by their own checks (as
 * DocumentDiffCallback does), other rows by equality.
 */
object ItemDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is ItemMatcher && newItem is ItemMatcher) oldItem.matchesContent(newItem) else oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is ItemMatcher && newItem is ItemMatcher) oldItem.matchesItem(newItem) else oldItem == newItem
}
