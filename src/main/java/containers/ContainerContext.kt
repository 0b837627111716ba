package containers

/**
 * What an intent gets from its container: [factory] gives the current state, [sideEffectHandler]
 * posts a side effect, and [stateReducer] replaces the state with what the reducer makes of it.
 */
class ContainerContext(
    @JvmField val factory: () -> Any?,
    @JvmField val sideEffectHandler: suspend (Any?) -> Unit,
    @JvmField val stateReducer: suspend ((Any?) -> Any?) -> Unit
)
