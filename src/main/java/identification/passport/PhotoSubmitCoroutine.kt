/*
 * Turns a tapped photo item into an IdentificationPhoto built from its uri and id, then emits
 * NavigatedToPhotoView with it. PhotoSubmitCoroutine captures the item when it is built, so invoke
 * needs only the StateResolver.
 */
package identification.passport

import app.context.StateResolver
import app.identification2.IdentificationPhotoItem
import app.payment3.CoroutineFlowUtils
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

suspend fun IdentificationPassportViewModel.photoSubmitCoroutine(scope: StateResolver, data: IdentificationPhotoItem) {
    CoroutineFlowUtils.emitValue(scope, NavigatedToPhotoView(IdentificationPhoto(data.uri, data.id)))
}

/** A photo cell's tap: [photoSubmitCoroutine] on the view model with the photo's item. */
class PhotoSubmitCoroutine(private val viewModel: IdentificationPassportViewModel, private val data: IdentificationPhotoItem) : suspend (StateResolver) -> Unit {
    /**
     * The item is fixed at construction, so each invocation of one wrapper emits the same photo.
     */
    override suspend fun invoke(scope: StateResolver) = viewModel.photoSubmitCoroutine(scope, data)
}
