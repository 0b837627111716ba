/*
 * Sends SET_LOADING, runs processLocationResult, sends CLEAR_LOADING, then calls
 * requestLocationUpdates, so the update request runs only after loading is cleared.
 */
package address

import app.context.StateResolver
import app.payment3.sendEvent

class AddressSaver(private val store: LocationSelectionViewModel) {
    suspend fun save(receiver: StateResolver) {
        receiver.sendEvent(ReduceStateLambda.SET_LOADING)

        store.processLocationResult(receiver)

        receiver.sendEvent(ReduceStateLambda.CLEAR_LOADING)

        store.requestLocationUpdates(receiver)
    }
}
