package app.tickets.filters

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import kotlin.coroutines.Continuation

/**
 * Intent of the filters screen's reset button: every filter back to its default
 * ([ResetFiltersReducer]). [arity] and [completion] are what its compiled callers pass.
 */
class LoadCountries(arity: Int, completion: Continuation<*>?) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        CoroutineFlowUtils.reduce(syntax, ResetFiltersReducer.INSTANCE)
    }
}
