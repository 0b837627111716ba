/*
 * Sets the view model's currentState back to FieldValid, calls launchIdentification, then emits
 * NavigatedToPhotoPickerOptions. ResetStateCoroutine wraps this as a suspend function of
 * StateResolver.
 */
package identification.passport

import app.context.StateResolver
import fieldstate.FieldValid
import app.payment3.CoroutineFlowUtils

suspend fun IdentificationPassportViewModel.resetStateCoroutine(scope: StateResolver) {
    currentState = FieldValid
    launchIdentification()

    // The emit comes last, so the reset and launchIdentification have both run before navigation
    // is sent.
    CoroutineFlowUtils.emitValue(scope, NavigatedToPhotoPickerOptions.INSTANCE)
}

/** The photo view's answer (retake): [resetStateCoroutine] on the view model. */
class ResetStateCoroutine(private val viewModel: IdentificationPassportViewModel) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(scope: StateResolver) = viewModel.resetStateCoroutine(scope)
}
