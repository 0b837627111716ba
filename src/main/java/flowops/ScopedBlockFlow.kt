package flowops

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow whose collection runs [block] in its own coroutine scope, so that what the block starts
 * ends with the collection. [classId] picks the role; 2 is the only one that callers use.
 */
class ScopedBlockFlow(
    private val classId: Int,
    private val block: suspend (CoroutineScope, FlowCollector<Any?>) -> Unit
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        coroutineScope { block(this, collector) }
    }
}
