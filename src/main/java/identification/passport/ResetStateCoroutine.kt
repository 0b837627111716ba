package identification.passport

import app.context.StateResolver
import fieldstate.FieldValid
import app.payment3.CoroutineFlowUtils

suspend fun IdentificationPassportViewModel.resetStateCoroutine(scope: StateResolver) {
    // State is reset first, then identification relaunches, then the picker options open.
    currentState = FieldValid
    launchIdentification()

    CoroutineFlowUtils.emitValue(scope, NavigatedToPhotoPickerOptions.INSTANCE)
}
