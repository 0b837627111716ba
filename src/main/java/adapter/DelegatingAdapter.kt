package adapter

/** The list adapter under the name that the terms screens give it. */
typealias DelegatingAdapter = DelegateAdapter
