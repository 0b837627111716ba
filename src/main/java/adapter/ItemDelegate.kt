package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * A delegate for the rows of one item type in a list adapter of items: the adapter's calls come
 * here with the row's own item.
 */
abstract class ItemDelegate<Item : Any> : AdapterDelegate<List<Any>>() {

    abstract fun isForViewType(item: Item, items: List<Any>, position: Int): Boolean

    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(item: Item, holder: RecyclerView.ViewHolder, payloads: List<Any?>)

    /** Called when a row is bound with no payloads, before the item is shown. */
    abstract fun bindPayloadsFree(holder: RecyclerView.ViewHolder)

    abstract fun onViewAttached(holder: RecyclerView.ViewHolder)

    abstract fun onViewDetached(holder: RecyclerView.ViewHolder)

    @Suppress("UNCHECKED_CAST")
    final override fun isForViewType(items: List<Any>, position: Int): Boolean =
        isForViewType(items[position] as Item, items, position)

    final override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = createViewHolder(parent)

    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isEmpty()) bindPayloadsFree(holder)
        onBindViewHolder(items[position] as Item, holder, payloads)
    }

    final override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = onViewAttached(holder)

    final override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = onViewDetached(holder)
}
