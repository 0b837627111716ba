/*
 * Emits the NavigatedToPhotoPickerOptions singleton through CoroutineFlowUtils without touching
 * any view model state. PhotoResetCoroutine wraps this as a suspend function of StateResolver.
 */
package identification.passport

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

suspend fun IdentificationPassportViewModel.photoResetCoroutine(scope: StateResolver) {
    CoroutineFlowUtils.emitValue(scope, NavigatedToPhotoPickerOptions.INSTANCE)
}

/** The add-photo cell's tap: [photoResetCoroutine] on the view model. */
class PhotoResetCoroutine(private val viewModel: IdentificationPassportViewModel) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(scope: StateResolver) = viewModel.photoResetCoroutine(scope)
}
