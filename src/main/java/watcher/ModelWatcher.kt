package watcher

import adapter.diff.ModelNode

/** A list screen's state watcher: each new state given to [fold] goes to the watched fields' blocks. */
class ModelWatcher(private val node: ModelNode) {
    fun fold(state: Any) {
        node.update(state)
    }

    /** The same as [fold], under the name that the detail screens call it by. */
    operator fun invoke(state: Any) = fold(state)

    /** The same as [fold], under the name that the profile's form screens call it by. */
    fun dispatch(state: Any) = fold(state)

    /** The same as [fold], under the name that the ticket topics' collector calls it by. */
    fun watch(state: Any) = fold(state)
}
