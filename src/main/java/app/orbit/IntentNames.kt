package app.orbit

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import kotlinx.coroutines.Job

// The intent syntax's operations under the names that this package's callers import; each hands
// on to CoroutineFlowUtils (app.payment3), which does the work.

suspend fun StateResolver.reduce(reducer: Function1<*, *>) = CoroutineFlowUtils.reduce(this, reducer)

suspend fun StateResolver.sendEvent(action: Function1<*, *>) = CoroutineFlowUtils.sendEvent(this, action)

suspend fun StateResolver.emitValue(value: Any?) = CoroutineFlowUtils.emitValue(this, value)

suspend fun StateResolver.postSideEffect(sideEffect: Any?) = CoroutineFlowUtils.postSideEffect(this, sideEffect)

fun Any.intent(registerIdling: Boolean, transformer: suspend StateResolver.() -> Unit): Job =
    CoroutineFlowUtils.intent(this, registerIdling, transformer)
