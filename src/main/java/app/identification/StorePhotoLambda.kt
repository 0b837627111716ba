package app.identification

import app.context.StateResolver
import app.identification.fields.FieldValid
import app.payment3.CoroutineFlowUtils
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

class StorePhotoLambda(
    private val presenter: IdentificationIdCardViewModel,
    private val photo: IdentificationPhoto,
) {
    suspend operator fun invoke(resolver: StateResolver) {
        // Map updated before refresh so the redraw sees it; a repeated id overwrites its entry.
        presenter.photoFileIds[photo.id] = FieldValid
        presenter.refresh()
        CoroutineFlowUtils.emitValue(
            resolver, NavigatedToPhotoPickerOptions(photo.id)
        )
    }
}
