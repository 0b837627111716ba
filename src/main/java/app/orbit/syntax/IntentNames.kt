package app.orbit.syntax

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect as orbitPostSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce as orbitReduce

// The intent syntax's operations under the names that this package's callers import; each hands
// on to CoroutineFlowUtils (app.payment3), which does the work.

suspend fun <S : Any, E : Any> SimpleSyntax<S, E>.reduce(reducer: SimpleContext<S>.() -> S) = orbitReduce(reducer)

suspend fun <S : Any, E : Any> SimpleSyntax<S, E>.postSideEffect(sideEffect: E) = orbitPostSideEffect(sideEffect)
