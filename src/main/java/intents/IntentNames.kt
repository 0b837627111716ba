package intents

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

// The intent syntax's operations under the names that this package's callers import; each hands
// on to CoroutineFlowUtils (app.payment3), which does the work.

@JvmName("emitValueOf")
suspend fun emitValue(syntax: StateResolver, value: Any?) = CoroutineFlowUtils.emitValue(syntax, value)
