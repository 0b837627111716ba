package identification.passport

import app.context.StateResolver
import app.hilt2.StateReducer
import app.payment3.CoroutineFlowUtils

suspend fun IdentificationPassportViewModel.openPhotoCoroutine(scope: StateResolver) {
    // Sends a StateReducer event carrying this view model instead of emitting a navigation value.
    CoroutineFlowUtils.sendEvent(scope, StateReducer.PassportPhoto(this))
}

/** The intent that the view model starts to rebuild its state: [openPhotoCoroutine] on it. */
class OpenPhotoCoroutine(private val viewModel: IdentificationPassportViewModel) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(scope: StateResolver) = viewModel.openPhotoCoroutine(scope)
}
