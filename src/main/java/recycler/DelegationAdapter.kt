package recycler

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/** A list adapter whose rows come from item delegates, diffing each new list off the main thread. */
typealias DelegationAdapter<T> = AsyncListDifferDelegationAdapter<T>
