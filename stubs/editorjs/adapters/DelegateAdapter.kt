/*
 * Stand-in for the editor.js kit's list adapter base (the library is served by no registry here),
 * under the name that the app's code gives it: a list adapter of items whose rows come from
 * delegates (adapterdelegates4), which the app adds to [delegates].
 */
package adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

open class DelegateAdapter : ListDelegationAdapter<List<Any>>() {
    init {
        items = emptyList()
    }

    /** New items show at once, as the kit's adapter shows them: its callers only set them. */
    override fun setItems(items: List<Any>?) {
        super.setItems(items)
        notifyDataSetChanged()
    }

    /** The delegates that make the rows; the first that takes an item shows it. */
    @JvmField
    val delegates: AdapterDelegatesManager<List<@JvmWildcard Any>> = delegatesManager
}
