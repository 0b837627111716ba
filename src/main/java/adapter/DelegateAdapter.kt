package adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * A list adapter of items whose rows come from [delegates], one for each item type; a new list is
 * compared with the shown one by [diffCallback] off the main thread.
 */
class DelegateAdapter(
    diffCallback: DiffUtil.ItemCallback<Any>,
    vararg delegates: AdapterDelegate<List<Any>>,
) : AsyncListDifferDelegationAdapter<Any>(diffCallback, *delegates) {

    fun submitList(list: List<Any>) {
        items = list
    }

    /** The item at [position], or null where there is none (before the first or after the last). */
    fun itemAt(position: Int): Any? = items?.getOrNull(position)
}
