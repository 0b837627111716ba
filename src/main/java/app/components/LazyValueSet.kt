package app.components

import app.inject.ValueProvider

/**
 * A set of values of several providers, resolved at first use: until then `DispatchTask(set, 15,
 * provider)` queues each provider in [providers].
 */
class LazyValueSet {
    @Volatile
    var values: MutableSet<Any?>? = null

    val providers: MutableSet<ValueProvider> = LinkedHashSet()

    /** The values of all providers; the first call resolves the queued providers. */
    @Synchronized
    fun get(): Set<Any?> {
        values?.let { return it }
        val resolved = LinkedHashSet<Any?>()
        for (provider in providers) resolved.add(provider.get())
        providers.clear()
        values = resolved
        return resolved
    }
}
