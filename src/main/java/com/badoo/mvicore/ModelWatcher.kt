/*
 * Stand-in for MVICore's model watcher (com.badoo.mvicore), which no registry here serves: the
 * members that the referrals start screen calls, handed on to the app's own watcher builder.
 */
package com.badoo.mvicore

import adapter.diff.ModelNode

/** Hands each new model to the blocks of the fields that it watches, when their value changed. */
class ModelWatcher<T : Any>(private val node: ModelNode) {
    operator fun invoke(model: T) = node.invoke(model)

    class Builder<T : Any> {
        internal val builder = watcher.ModelWatcherBuilder<T>()

        /** Runs [block] with [field] of the first model and then whenever it changed. */
        fun <R> watch(field: (T) -> R, block: (R) -> Unit) = builder.watch(field, block)
    }
}

fun <T : Any> modelWatcher(init: ModelWatcher.Builder<T>.() -> Unit): ModelWatcher<T> =
    ModelWatcher(ModelWatcher.Builder<T>().apply(init).builder.build())
