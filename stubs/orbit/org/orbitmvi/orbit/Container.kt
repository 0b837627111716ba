/*
 * Stand-in for the Orbit MVI library (org.orbit-mvi), whose org.orbitmvi.orbit.syntax.simple API
 * no registry here serves. Only the members that the app calls, written from those calls.
 */
package org.orbitmvi.orbit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Holds a screen's state and its one-off side effects. The app's code also keeps a container as a
 * plain StateFlow of its state (its view models' navigator fields), so it is one.
 */
interface Container<STATE : Any, SIDE_EFFECT : Any> : StateFlow<STATE> {
    val stateFlow: StateFlow<STATE>
    val sideEffectFlow: Flow<SIDE_EFFECT>

    /** Runs [intent] in the container's scope. */
    fun orbit(intent: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit): Job
}

/** Something that owns a container, usually a view model. */
interface ContainerHost<STATE : Any, SIDE_EFFECT : Any> {
    val container: Container<STATE, SIDE_EFFECT>
}

/**
 * The container: state changes are applied one at a time, and each side effect is delivered once,
 * to the first collector.
 */
class RealContainer<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    private val scope: CoroutineScope,
    onCreate: (suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit)? = null,
) : Container<STATE, SIDE_EFFECT> {

    private val state = MutableStateFlow(initialState)
    private val sideEffects = Channel<SIDE_EFFECT>(Channel.BUFFERED)
    private val reduceLock = Mutex()

    /**
     * Runs once, when the container is first used (its state or side effects collected, or an
     * intent started), so that it may itself use the container that its host is still making.
     */
    private var onCreate = onCreate

    override val stateFlow: StateFlow<STATE> get() = state.also { create() }
    override val sideEffectFlow: Flow<SIDE_EFFECT> = sideEffects.receiveAsFlow().onStart { create() }
    override val value: STATE get() = state.value
    override val replayCache: List<STATE> get() = state.replayCache
    override suspend fun collect(collector: FlowCollector<STATE>): Nothing = stateFlow.collect(collector)

    private fun create() {
        val block = onCreate ?: return
        onCreate = null
        orbit(block)
    }

    override fun orbit(intent: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit): Job {
        create()
        return scope.launch { SimpleSyntax(this@RealContainer).intent() }
    }

    internal val currentState: STATE get() = state.value

    internal suspend fun reduce(reducer: (STATE) -> STATE) {
        reduceLock.withLock { state.value = reducer(state.value) }
    }

    internal suspend fun postSideEffect(sideEffect: SIDE_EFFECT) {
        sideEffects.send(sideEffect)
    }
}
