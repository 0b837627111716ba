/*
 * Pairs of extension functions let one name serve two receivers. The StateResolver forms go to
 * CoroutineFlowUtils, while the SimpleSyntax forms call Orbit's own reduce and postSideEffect.
 */
package app.mvi

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect as orbitPostSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce as orbitReduce

// The intent syntax's operations under the names that this package's callers import; each hands
// on to CoroutineFlowUtils (app.payment3), which does the work.

suspend fun StateResolver.reduce(reducer: Function1<*, *>) = CoroutineFlowUtils.reduce(this, reducer)

/**
 * Orbit's reduce is imported under an alias, so this overload calls it rather than itself.
 */
suspend fun <S : Any, E : Any> SimpleSyntax<S, E>.reduce(reducer: SimpleContext<S>.() -> S) = orbitReduce(reducer)

suspend fun StateResolver.emitValue(value: Any?) = CoroutineFlowUtils.emitValue(this, value)

suspend fun StateResolver.postSideEffect(sideEffect: Any?) = CoroutineFlowUtils.postSideEffect(this, sideEffect)

suspend fun <S : Any, E : Any> SimpleSyntax<S, E>.postSideEffect(sideEffect: E) = orbitPostSideEffect(sideEffect)

/**
 * The receiver becomes the intent's host, and registerIdling and transformer pass through
 * unchanged.
 */
fun Any.intent(registerIdling: Boolean, transformer: suspend StateResolver.() -> Unit): Job =
    CoroutineFlowUtils.intent(this, registerIdling, transformer)

suspend fun StateResolver.sendEvent(action: Function1<*, *>) = CoroutineFlowUtils.sendEvent(this, action)

/**
 * Like intent, but the host is given as an argument and launched through collectFromSource.
 */
fun launchIntent(host: Any, registerIdling: Boolean, transformer: suspend StateResolver.() -> Unit): Job =
    CoroutineFlowUtils.collectFromSource(host, registerIdling, transformer)
