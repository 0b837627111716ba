package app.components

import app.inject.ValueProvider

/**
 * A value whose provider comes later: until `DispatchTask(deferred, 14, provider)` provides it,
 * [delegate] is [NOT_PROVIDED] and [handler] waits to be handed the provider.
 */
class DeferredValue(@JvmField var handler: Handler?) : ValueProvider {
    @Volatile
    @JvmField
    var delegate: ValueProvider = NOT_PROVIDED

    override fun get(): Any? = delegate.get()

    fun interface Handler {
        fun handle(provider: ValueProvider)
    }

    companion object {
        @JvmField
        val NOT_PROVIDED: ValueProvider = ValueProvider { null }
    }
}
