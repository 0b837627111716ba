package flowops

/** A flow that holds a current value and never emits the same value twice in a row. */
typealias StateSource = kotlinx.coroutines.flow.StateFlow<*>
