package identification.passport

import app.context.StateResolver
import app.identification2.IdentificationPhotoItem
import app.payment3.CoroutineFlowUtils
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

/**
 * Wraps the picked item's uri and id into IdentificationPhoto and opens the photo view.
 */
suspend fun IdentificationPassportViewModel.photoSubmitCoroutine(scope: StateResolver, data: IdentificationPhotoItem) {
    CoroutineFlowUtils.emitValue(scope, NavigatedToPhotoView(IdentificationPhoto(data.uri, data.id)))
}
