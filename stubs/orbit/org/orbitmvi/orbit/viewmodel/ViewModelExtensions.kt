/*
 * Stand-in for the Orbit MVI library (org.orbit-mvi): containers of view models, and their
 * observation from a lifecycle owner.
 */
package org.orbitmvi.orbit.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.RealContainer
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** A container living in the view model's scope; [onCreate] runs once, when the container is first used. */
fun <STATE : Any, SIDE_EFFECT : Any> ViewModel.container(
    initialState: STATE,
    onCreate: (suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit)? = null,
): Container<STATE, SIDE_EFFECT> = RealContainer(initialState, viewModelScope, onCreate)

/**
 * Hands each state and side effect to the callbacks while [lifecycleOwner] is at least in
 * [lifecycleState]; collection stops below it and starts again above it.
 */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.observe(
    lifecycleOwner: LifecycleOwner,
    state: (suspend (state: STATE) -> Unit)? = null,
    sideEffect: (suspend (sideEffect: SIDE_EFFECT) -> Unit)? = null,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
) {
    var jobs = emptyList<Job>()
    lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { owner, _ ->
        val active = owner.lifecycle.currentState.isAtLeast(lifecycleState)
        if (active && jobs.isEmpty()) {
            jobs = listOfNotNull(
                state?.let { onState -> owner.lifecycleScope.launch { container.stateFlow.collect { onState(it) } } },
                // As the library's intents run on a dispatcher of their own, a side effect reaches the
                // screen from the main queue, never inside the call that started its intent (a menu's
                // choice is handed on before the menu closes).
                sideEffect?.let { onEffect -> owner.lifecycleScope.launch(Dispatchers.Main) { container.sideEffectFlow.collect { onEffect(it) } } },
            )
        } else if (!active && jobs.isNotEmpty()) {
            jobs.forEach { it.cancel() }
            jobs = emptyList()
        }
    })
}
