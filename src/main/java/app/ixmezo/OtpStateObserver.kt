package app.ixmezo

import app.context.StateResolver
import mvi.sendEvent

/**
 * Reduces the state with the observed reducer.
 */
class OtpStateObserver {

    /**
     * Only sends the observed event to the state.
     */
    suspend operator fun invoke(context: StateResolver) {
        context.sendEvent(AddressFormState.observed)
    }
}
