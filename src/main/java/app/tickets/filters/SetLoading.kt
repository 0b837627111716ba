package app.tickets.filters

import app.context.SimpleContext
import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import kotlin.coroutines.Continuation

/**
 * Intent of the filters screen's switch: closed tickets hidden or shown, the date range kept.
 */
class SetLoading(private val hidden: Boolean, completion: Continuation<*>?) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        CoroutineFlowUtils.reduce(syntax) { context: SimpleContext<*> ->
            val state = context.state as FenveTraState
            FenveTraState.withFilters(state, state.filters.copy(areClosedTicketsHidden = hidden))
        }
    }
}
