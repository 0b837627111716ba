package app.tickets.filters

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import kotlin.coroutines.Continuation

/**
 * Intent of the filters screen's apply button: goes back to the tickets list with the filters
 * being edited. [arity] and [completion] are what its compiled callers pass.
 */
class ShowCountryList(arity: Int, completion: Continuation<*>?) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        val state = syntax.resolve() as FenveTraState
        CoroutineFlowUtils.postSideEffect(syntax, NavigatedToTicketsList(state.filters))
    }
}
