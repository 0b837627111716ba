package flowops

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transform of collectLatest: runs [action] on the value and emits nothing. [completion] is
 * unused (null); [classId] picks the role, 0 being this one.
 */
class CollectLatestBlock<T>(
    private val action: suspend (T) -> Unit,
    private val completion: Continuation<*>?,
    private val classId: Int
) : suspend (FlowCollector<Unit>, T) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, value: T) {
        action(value)
    }
}
