package builder

import watcher.ModelWatcher

/**
 * Builds the [ModelWatcher] of a screen: each rendered value goes to its block the first time and
 * then only when it has changed (the rule of [watcher.ModelWatcherBuilder], which it hands on to).
 * [role] is the shared builder style's role, 6 for the state watcher, the one role it has.
 */
class ModelWatcherBuilder(@JvmField val role: Int) {
    private val builder = watcher.ModelWatcherBuilder<Any>()

    @Suppress("UNCHECKED_CAST")
    fun <S, R> render(property: (S) -> R, onChange: (R) -> Unit) {
        builder.watch({ state -> property(state as S) }, onChange)
    }

    fun build(): ModelWatcher = ModelWatcher(builder.build())
}
