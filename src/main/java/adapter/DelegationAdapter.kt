package adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * A list's adapter over its rows' delegates (AdapterDelegates' AsyncListDifferDelegationAdapter):
 * the rows are told apart by [diffCallback], whatever item type it compares, as the screens' rows
 * are all of the list's one item type.
 */
@Suppress("UNCHECKED_CAST")
class DelegationAdapter(diffCallback: DiffUtil.ItemCallback<*>, vararg delegates: AdapterDelegate<List<Any>>) :
    AsyncListDifferDelegationAdapter<Any>(diffCallback as DiffUtil.ItemCallback<Any>, *delegates)
