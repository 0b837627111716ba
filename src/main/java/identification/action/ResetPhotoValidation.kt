/*
 * Clears any validation error by setting FieldValid and rendering, then posts navigation to the
 * photo picker options.
 */
package identification.action

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import fieldstate.FieldValid

class ResetPhotoValidation(private val outer: IdentificationPresenter) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(emitter: StateResolver) {
        outer.validationState = FieldValid
        outer.render()
        CoroutineFlowUtils.postSideEffect(emitter, NavigatedToPhotoPickerOptions.INSTANCE)
    }
}
