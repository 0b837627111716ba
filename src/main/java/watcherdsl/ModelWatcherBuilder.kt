package watcherdsl

import app.storage2.ModelNodeBuilder
import kotlin.reflect.KProperty1
import watcher.ModelWatcher

/**
 * Builds the [ModelWatcher] of the TIN screen (role 6, as [ModelNodeBuilder]): each observed
 * property of a new state goes to its block the first time and then whenever it changed.
 */
class ModelWatcherBuilder {
    private val nodes = ModelNodeBuilder(6)

    fun <T> observe(property: KProperty1<*, *>, block: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        nodes.bind(property, { value: Any? -> block(value as T) })
    }

    fun build(): ModelWatcher = ModelWatcher(nodes.build())
}
