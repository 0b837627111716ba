// Short name of kotlinx.coroutines' MutableSharedFlow factory with its defaults.
package cj

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object EventFlows {
    /**
     * MutableSharedFlow(replay, onBufferOverflow = ...): the defaults bits name the arguments left
     * out (1 replay 0, 2 no extra buffer, 4 suspending on overflow).
     */
    @JvmStatic
    fun create(replay: Int, onBufferOverflow: BufferOverflow?, defaults: Int): EventFlow = EventFlow(
        MutableSharedFlow(
            if (defaults and 1 != 0) 0 else replay,
            0,
            if (defaults and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )
    )
}
