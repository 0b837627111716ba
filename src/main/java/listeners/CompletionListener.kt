package listeners

/** Told once a piece of work has finished; throwable is its failure, or null. */
interface CompletionListener {
    fun onComplete(throwable: Throwable?)
}
