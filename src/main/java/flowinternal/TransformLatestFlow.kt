package flowinternal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * The flow of [transform] run on each value of [flow], where a new value cancels the transform of
 * the previous one; buffered with [capacity] and [onBufferOverflow] and run in [context].
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TransformLatestFlow<T, R>(
    private val transform: suspend FlowCollector<R>.(T) -> Unit,
    private val flow: Flow<T>,
    private val context: CoroutineContext,
    private val capacity: Int,
    private val onBufferOverflow: BufferOverflow
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        flow.transformLatest(transform).buffer(capacity, onBufferOverflow).flowOn(context).collect(collector)
    }
}
