package statewatcher

import adapter.diff.ModelNode

/**
 * A screen's state watcher, typed by the state it watches: the [ModelNode] that
 * watcher.ModelWatcherBuilder builds, whose render hands each watched value of a new state to its block.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias StateWatcher<S> = ModelNode
