package delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import adapter.ItemDelegate
import app.ui.delegates2.AdapterBindingScope

/**
 * A chat row delegate: [binding] makes the row's views with the inflater that [layoutInflater]
 * gives for the list, [on] (item, items, position) tells the items that it takes, and
 * [initializer] sets up each new row's scope (its bind block among them).
 */
@Suppress("UNCHECKED_CAST")
class ChatAttachmentsAdapterDelegate(
    private val binding: (LayoutInflater, ViewGroup) -> ViewBinding,
    private val on: Function3<*, *, *, *>,
    private val initializer: Function1<*, *>,
    private val layoutInflater: Function1<*, *>,
) : ItemDelegate<Any>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
        (on as (Any, List<Any>, Int) -> Boolean)(item, items, position)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val scope = AdapterBindingScope(binding((layoutInflater as (ViewGroup) -> LayoutInflater)(parent), parent))
        (initializer as (AdapterBindingScope) -> Unit)(scope)
        return scope
    }

    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        (holder as AdapterBindingScope).payload = item
        holder.onPayloads?.invoke(payloads)
    }

    override fun bindPayloadsFree(holder: RecyclerView.ViewHolder) {
    }

    override fun onViewAttached(holder: RecyclerView.ViewHolder) {
        (holder as AdapterBindingScope).onAttached?.invoke()
    }

    override fun onViewDetached(holder: RecyclerView.ViewHolder) {
        (holder as AdapterBindingScope).onDetached?.invoke()
    }
}
