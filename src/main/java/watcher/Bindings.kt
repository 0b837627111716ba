package watcher

import adapter.diff.ModelNode

/** Builds a screen's state watcher: each [binding] made in [block] renders one value of the state. */
fun <T : Any> bindings(block: ModelWatcherBuilder<T>.() -> Unit): ModelNode = ModelWatcherBuilder<T>().apply(block).build()

