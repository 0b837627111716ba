package mvi

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect as orbitPostSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce as orbitReduce

/** The scope that an intent runs in: the current state, reduce and postSideEffect. */
typealias IntentScope<S, SE> = SimpleSyntax<S, SE>

/** Replaces the state with the one that [reducer] makes from it. */
suspend fun <S : Any, SE : Any> IntentScope<S, SE>.reduce(reducer: SimpleContext<S>.() -> S) = orbitReduce(reducer)

/** Sends [sideEffect] to the screen, once. */
suspend fun <S : Any, SE : Any> IntentScope<S, SE>.postSideEffect(sideEffect: SE) = orbitPostSideEffect(sideEffect)
