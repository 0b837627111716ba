package app.feedback

import app.context.StateResolver
import app.payment3.updateState

/**
 * Each invocation pushes a LocationDataEvent carrying the stored value into the resolver's state.
 */
class ValueLambda(
    private val value: Float
    ) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        updateState(resolver, LocationDataEvent(value))
    }
}
