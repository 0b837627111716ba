package containerext

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import kotlinx.coroutines.Job

// The intent syntax's operations under the names that this package's callers import; each hands
// on to CoroutineFlowUtils (app.payment3), which does the work.

suspend fun StateResolver.emitValue(value: Any?) = CoroutineFlowUtils.emitValue(this, value)

fun Any.intent(registerIdling: Boolean, transformer: suspend StateResolver.() -> Unit): Job =
    CoroutineFlowUtils.intent(this, registerIdling, transformer)
