package modelwatching

import app.storage2.ModelNodeBuilder
import modelwatch.ModelWatcher

/**
 * Builds the [ModelWatcher] of a competition screen: each watched field (a property reference of
 * the state) goes to its block the first time and then whenever it changed.
 */
class ModelWatcherBuilder {
    private val nodeBuilder = ModelNodeBuilder(6)

    fun <T> watchField(property: Any, onChange: (T) -> Unit) {
        nodeBuilder.bind(property, onChange)
    }

    fun build(): ModelWatcher = ModelWatcher(nodeBuilder.build())
}
