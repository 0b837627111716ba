package app.inject

/** Provides a value each time [get] is called. */
fun interface ValueProvider {
    fun get(): Any?
}
