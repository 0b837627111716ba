package mvi

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import kotlinx.coroutines.Job

// The intent syntax's operations under the names that this package's callers import; each hands
// on to CoroutineFlowUtils (app.payment3), which does the work.

suspend fun StateResolver.sendEvent(action: Function1<*, *>) = CoroutineFlowUtils.sendEvent(this, action)

@JvmName("reduceOf")
suspend fun reduce(syntax: StateResolver, reducer: Function1<*, *>) = CoroutineFlowUtils.reduce(syntax, reducer)

@JvmName("intentOf")
fun intent(host: Any, registerIdling: Boolean, transformer: suspend StateResolver.() -> Unit): Job =
    CoroutineFlowUtils.intent(host, registerIdling, transformer)
