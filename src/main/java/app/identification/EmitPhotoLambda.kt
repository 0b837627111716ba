/*
 * Emits a navigation to the photo viewer for one photo item, rebuilding it as an
 * IdentificationPhoto from the item's uri and id before passing it to the resolver.
 */
package app.identification

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto
import app.identification2.IdentificationPhotoItem

class EmitPhotoLambda(
    private val photoData: IdentificationPhotoItem,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        CoroutineFlowUtils.emitValue(
            resolver,
            NavigatedToPhotoView(
                IdentificationPhoto(
                    photoData.uri,
                    photoData.id,
                ),
            ),
        )
    }
}
