/*
 * Marks one photo's state as valid in the view model, refreshes the view model, then emits a
 * navigation to the photo picker options for that photo's id.
 */
package app.identification

import app.context.StateResolver
import fieldstate.FieldValid
import app.payment3.CoroutineFlowUtils
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

class StorePhotoLambda(
    private val presenter: IdentificationIdCardViewModel,
    private val photo: IdentificationPhoto,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        // The map is keyed by photo id, so an id without an entry gains one here.
        presenter.photoStates[photo.id] = FieldValid
        presenter.refresh()
        CoroutineFlowUtils.emitValue(
            resolver, NavigatedToPhotoPickerOptions(photo.id)
        )
    }
}
