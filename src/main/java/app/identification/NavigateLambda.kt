/*
 * Sends an IdCardPhotos event carrying the view model through the resolver, via sendEvent rather
 * than emitValue.
 */
package app.identification

import app.context.StateResolver
import app.hilt2.StateReducer
import app.payment3.CoroutineFlowUtils

class NavigateLambda(
    private val presenter: IdentificationIdCardViewModel,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        CoroutineFlowUtils.sendEvent(resolver, StateReducer.IdCardPhotos(presenter))
    }
}
