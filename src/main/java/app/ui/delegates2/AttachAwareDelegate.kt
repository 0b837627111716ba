package app.ui.delegates2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBinding

import adapter.ItemDelegate

/**
 * A list's rows of one item type, from its four parts (the app's own Function classes, so they are
 * taken as untyped functions): [createHolder] (inflater, parent) -> the row's view binding,
 * [matchItem] (item, items, position) -> whether the row shows the item, [onBind] the setup of a
 * new row's AdapterBindingScope, [createItemView] (parent) -> the inflater.
 */
@Suppress("UNCHECKED_CAST")
class AttachAwareDelegate(
    val createHolder: Function2<*, *, *>,
    val matchItem: Function3<*, *, *, *>,
    val onBind: Function1<*, *>,
    val createItemView: Function1<*, *>
) : ItemDelegate<Any>() {
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
        (matchItem as (Any, List<Any>, Int) -> Boolean)(item, items, position)

    /**
     * The returned holder is the scope itself; onBind runs once per holder and registers the
     * callbacks used below.
     */
    override fun createViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val inflater = (createItemView as (ViewGroup) -> LayoutInflater)(parent)
        val binding = (createHolder as (LayoutInflater, ViewGroup) -> ViewBinding)(inflater, parent)

        val scope = AdapterBindingScope(binding)
        (onBind as (AdapterBindingScope) -> Unit)(scope)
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
        item: Any,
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
