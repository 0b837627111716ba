package app.tickets.filters

import app.context.SimpleContext
import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import dates.DateRange
import kotlin.coroutines.Continuation

/**
 * Intent of the date range picker's confirmation: the filters take [range] (first and last day,
 * epoch milliseconds), the switch kept.
 */
class SelectCountry(private val range: DateRange, completion: Continuation<*>?) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        CoroutineFlowUtils.reduce(syntax) { context: SimpleContext<*> ->
            val state = context.state as FenveTraState
            FenveTraState.withFilters(state, state.filters.copy(dateRange = range))
        }
    }
}
