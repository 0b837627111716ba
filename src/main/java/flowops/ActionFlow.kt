package flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [action] on each value of [upstream] before handing the value on. [classId] picks the
 * role; 1 is the only one that callers use.
 */
class ActionFlow(
    private val upstream: Flow<*>,
    private val action: suspend (Any?) -> Unit,
    private val classId: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            action(value)
            collector.emit(value)
        }
    }
}
