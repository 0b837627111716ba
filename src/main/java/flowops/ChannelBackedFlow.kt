package flowops

import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A flow of the values received from [channel]. With [consume] the channel is cancelled when the
 * collection ends and may be collected only once; without it several collectors share the values.
 * Buffered with [capacity] and [onBufferOverflow] and run in [context].
 */
class ChannelBackedFlow(
    private val channel: ReceiveChannel<Any?>,
    private val consume: Boolean,
    private val context: CoroutineContext,
    private val capacity: Int,
    private val onBufferOverflow: BufferOverflow
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flow = if (consume) channel.consumeAsFlow() else channel.receiveAsFlow()
        flow.buffer(capacity, onBufferOverflow).flowOn(context).collect(collector)
    }
}
