package watcher

import adapter.diff.ModelNode

/** A list screen's state watcher: each new state given to [fold] goes to the watched fields' blocks. */
class ModelWatcher(private val node: ModelNode) {
    fun fold(state: Any) {
        node.update(state)
    }
}
