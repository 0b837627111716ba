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

    fun build(): ModelWatcher = ModelWatcher(builder.build())
}
