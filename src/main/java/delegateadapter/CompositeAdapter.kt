package delegateadapter

/** The list adapter that hands each item to the first of its delegates that takes it. */
typealias CompositeAdapter = com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<Any>
