package flowops

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll

/**
 * The body of a debounced flow: hands on each value of [upstream] that no newer value follows
 * within the timeout that [timeoutMillis] gives for it. [completion] is unused (null).
 */
@OptIn(FlowPreview::class)
class DebounceBlock(
    private val timeoutMillis: (Any?) -> Long,
    private val upstream: Flow<*>,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope, FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, collector: FlowCollector<Any?>) {
        collector.emitAll((upstream as Flow<Any?>).debounce(timeoutMillis))
    }
}
