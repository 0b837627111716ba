package identification.passport

import app.context.StateResolver
import app.hilt2.StateReducer
import app.payment3.CoroutineFlowUtils

suspend fun IdentificationPassportViewModel.openPhotoCoroutine(scope: StateResolver) {
    // Sends a StateReducer event carrying this view model instead of emitting a navigation value.
    CoroutineFlowUtils.sendEvent(scope, StateReducer(23, this))
}
