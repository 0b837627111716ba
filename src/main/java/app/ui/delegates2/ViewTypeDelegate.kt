/*
 * Describes one row type of a list whose rows are plain views built from layoutRes. matchItem
 * picks the rows, createView builds each view, and onBind sets up a holder once, when it is
 * created, not for each item.
 */
package app.ui.delegates2

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import adapter.ItemDelegate

class ViewTypeDelegate<VH : RecyclerView.ViewHolder>(
    val layoutRes: Int,
    val matchItem: (Any, List<Any>, Int) -> Boolean,
    val onBind: (VH) -> Unit,
    val createView: (ViewGroup, Int) -> View,
) : ItemDelegate<Any>() {
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return matchItem(item, items, position)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = TaggedViewHolder(createView(parent, layoutRes))
        // The cast is unchecked, so VH has to fit TaggedViewHolder. A wrong VH fails only inside
        // onBind.
        onBind(holder as VH)
        return holder
    }

    /**
     * Payloads are ignored. Each bind only replaces the tag with the current item, so code set up
     * in onBind sees the item only through that tag.
     */
    override fun onBindViewHolder(
        item: Any,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        (holder as TaggedViewHolder).tag = item
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // empty
    }

    override fun onViewAttached(holder: RecyclerView.ViewHolder) {
        // empty
    }

    override fun onViewDetached(holder: RecyclerView.ViewHolder) {
        // empty
    }

    override fun bindPayloadsFree(holder: RecyclerView.ViewHolder) {
    }
}
