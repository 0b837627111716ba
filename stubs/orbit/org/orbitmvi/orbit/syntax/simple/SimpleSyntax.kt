/*
 * Stand-in for the Orbit MVI library (org.orbit-mvi): the simple syntax that intents run in.
 */
package org.orbitmvi.orbit.syntax.simple

import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.RealContainer

/** What an intent sees: the current state, and reduce and postSideEffect. */
class SimpleSyntax<STATE : Any, SIDE_EFFECT : Any>(
    internal val container: RealContainer<STATE, SIDE_EFFECT>,
) {
    val state: STATE get() = container.currentState
}

/**
 * What a reducer sees: the state it replaces. It is the app's own app.context.SimpleContext, since
 * the app's Java reducers cast their argument to that class.
 */
typealias SimpleContext<STATE> = app.context.SimpleContext<STATE>

suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.reduce(
    reducer: SimpleContext<STATE>.() -> STATE,
) {
    container.reduce { SimpleContext(it).reducer() }
}

suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.postSideEffect(
    sideEffect: SIDE_EFFECT,
) {
    container.postSideEffect(sideEffect)
}

/** Starts [transformer] in the host's container; registerIdling has no effect here. */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.intent(
    registerIdling: Boolean = true,
    transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit,
): Job = container.orbit(transformer)
