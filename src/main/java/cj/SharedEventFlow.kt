// Short name of kotlinx.coroutines' read-only view of a MutableSharedFlow (asSharedFlow()).
package cj

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The events of an EventFlow as a flow that can only be collected, not emitted to. */
class SharedEventFlow(flow: MutableSharedFlow<Any?>) : SharedFlow<Any?> by flow
