package flowutils

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import kotlinx.coroutines.Job

/** Runs [block] as an intent of [host]'s container (CoroutineFlowUtils.collectFromSource). */
fun collect(host: Any, registerIdling: Boolean, block: suspend (StateResolver) -> Unit): Job =
    CoroutineFlowUtils.collectFromSource(host, registerIdling) { block(this) }
