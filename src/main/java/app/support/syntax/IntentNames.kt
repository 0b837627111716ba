package app.support.syntax

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

// The intent syntax's operations under the names that this package's callers import; each hands
// on to CoroutineFlowUtils (app.payment3), which does the work.

suspend fun StateResolver.reduce(reducer: Function1<*, *>) = CoroutineFlowUtils.reduce(this, reducer)
