package modelwatcher

import watcher.ModelWatcher

/**
 * Builds the [ModelWatcher] of a screen whose state type is read from the watched properties:
 * each watched value goes to its block the first time and then only when it has changed (the
 * rule of [watcher.ModelWatcherBuilder], which it hands on to).
 */
class ModelWatcherBuilder {
    private val builder = watcher.ModelWatcherBuilder<Any>()

    @Suppress("UNCHECKED_CAST")
    fun <S, R> watch(property: (S) -> R, onChange: (R) -> Unit) {
        builder.watch({ state -> property(state as S) }, onChange)
    }

    /** The same as [watch], under the name that the orders map screen calls it by. */
    fun <S, R> register(property: (S) -> R, onChange: (R) -> Unit) = watch(property, onChange)

    /** Watches two values as one pair (see [combine]): the block runs when either has changed. */
    fun <S, A, B> registerCombined(property: (S) -> Pair<A, B>, onChange: (Pair<A, B>) -> Unit) = watch(property, onChange)

    fun build(): ModelWatcher = ModelWatcher(builder.build())

    companion object {
        /** The pair of two watched values of one state. */
        fun <S, A, B> combine(first: (S) -> A, second: (S) -> B): (S) -> Pair<A, B> = { state -> Pair(first(state), second(state)) }
    }
}
