package watcherbuilder

import app.storage2.ModelNodeBuilder
import kotlin.reflect.KProperty1
import watcher.ModelWatcher

/**
 * Builds the [ModelWatcher] of a form screen (role as [ModelNodeBuilder]'s): each watched property
 * of a new state goes to its block the first time and then whenever it changed.
 */
class ModelWatcherBuilder(role: Int) {
    private val nodes = ModelNodeBuilder(role)

    fun <S, R> watch(property: KProperty1<S, R>, renderer: (R) -> Unit) {
        nodes.watch(property, renderer)
    }

    fun build(): ModelWatcher = ModelWatcher(nodes.build())
}
