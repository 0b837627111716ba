package app.ui.delegates2

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import k3.a_2

import adapter.ItemDelegate

class AttachAwareDelegate<Item : Any>(
    val createHolder: (View, ViewGroup) -> a_2,
    val matchItem: (Item, List<Any>, Int) -> Boolean,
    val onBind: AdapterBindingScope.() -> Unit,
    val createItemView: (ViewGroup) -> View
) : ItemDelegate<Item>() {
    override fun isForViewType(item: Item, items: List<Any>, position: Int): Boolean =
        matchItem(item, items, position)

    /**
     * The returned holder is the scope itself; onBind runs once per holder and registers the
     * callbacks used below.
     */
    override fun createViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = createItemView(parent)
        val binding = createHolder(view, parent)

        val scope = AdapterBindingScope(binding)
        scope.onBind()
        return scope
    }

    override fun bindPayloadsFree(
        holder: RecyclerView.ViewHolder
    ) {
    }

    /**
     * payload is set before onPayloads runs so the callback sees the current item; payloads is
     * empty on a full bind.
     */
    override fun onBindViewHolder(
        item: Item,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        (holder as AdapterBindingScope).payload = item
        holder.onPayloads?.invoke(payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }

    /**
     * Attach and detach are forwarded only if onBind registered a callback; otherwise they do
     * nothing.
     */
    override fun onViewDetached(holder: RecyclerView.ViewHolder) {
        (holder as AdapterBindingScope).onDetached?.invoke()
    }

    override fun onViewAttached(holder: RecyclerView.ViewHolder) {
        (holder as AdapterBindingScope).onAttached?.invoke()
    }
}
