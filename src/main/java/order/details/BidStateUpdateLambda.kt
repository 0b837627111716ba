/*
 * Emits the location permission request singleton to the given state resolver.
 */
package order.details

import app.context.StateResolver
import app.mvi.emitValue

class BidStateUpdateLambda {
    suspend operator fun invoke(stateResolver: StateResolver) {
        stateResolver.emitValue(LocationPermissionRequest.INSTANCE)
    }
}
