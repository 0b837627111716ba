package modelwatch

import adapter.diff.ModelNode

/** A screen's state watcher: each new state given to [watch] goes to the watched fields' blocks. */
class ModelWatcher(private val node: ModelNode) {
    fun watch(state: Any) {
        node.update(state)
    }

    /** The same as [watch], under the name that the ticket filters' collector calls it by. */
    fun setModel(state: Any) = watch(state)
}
