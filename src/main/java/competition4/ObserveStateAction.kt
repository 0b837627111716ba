/*
 * Sends ResetStateReducer.RESET as an event on the resolver it is given.
 */
package competition4

import app.context.StateResolver
import app.payment3.sendEvent

internal object ObserveStateAction {

    suspend operator fun invoke(resolver: StateResolver) {
        resolver.sendEvent(ResetStateReducer.RESET)
    }
}
