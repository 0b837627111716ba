package modelwatcher

import adapter.diff.ModelNode

/** A screen's watcher of its state of type [S]: each new state given to [update] goes to the watched values' blocks. */
class ModelWatcher<S : Any>(private val node: ModelNode) {
    fun update(state: S) = node.update(state)
}
