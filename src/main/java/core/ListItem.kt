package core

import androidx.recyclerview.widget.DiffUtil

/** A row of a list screen: rows are the same item when [isSame] says so, and unchanged when equal. */
interface ListItem {
    fun isSame(other: ListItem): Boolean
}

/** Compares list rows off the main thread by [ListItem.isSame] and by equality. */
object ListItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.isSame(newItem)

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
}
