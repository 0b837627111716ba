package app.flow

import kotlin.coroutines.Continuation

/**
 * A collector's place in an [AbstractSharedFlow], as kotlinx.coroutines' shared flow slots are:
 * [allocate] takes a free slot for the flow (false when it is taken), [free] gives it back and
 * returns the waiters to resume.
 */
abstract class AbstractSharedFlowSlot {
    abstract fun allocate(flow: AbstractSharedFlow): Boolean
    abstract fun free(flow: AbstractSharedFlow): Array<Continuation<Unit>?>
}
