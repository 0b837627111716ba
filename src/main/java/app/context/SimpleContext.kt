package app.context

/**
 * What a reducer sees: the state it replaces. Equality and hash use only state; a null state is
 * rejected when the context is made.
 */
data class SimpleContext<S : Any>(@JvmField val state: S)
