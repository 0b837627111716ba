package adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * A list adapter of items shown by adapter delegates: each new list is diffed against the shown
 * one by [diffCallback] in the background, and each row goes to the first delegate for its item.
 */
open class ItemsAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    vararg delegates: AdapterDelegate<List<T>>,
) : AsyncListDifferDelegationAdapter<T>(diffCallback, *delegates) {

    /** The items shown now. */
    val data: List<T> get() = items

    /** Shows [list]. */
    fun submitList(list: List<T>) {
        items = list
    }
}
