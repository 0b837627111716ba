/*
 * Suspend callable applying AddressLookupAction with the stored query to the resolver via
 * updateState.
 */
package app.feedback

import app.context.StateResolver
import app.acquiring.AddressLookupAction
import app.payment3.updateState

class QueryLambda(
    private val query: String
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        updateState(resolver, AddressLookupAction(query))
    }
}
