/*
 * Posts a NavigatedToPhotoView side effect for one photo item, copying its uri and id into an
 * IdentificationPhoto; no state is reduced.
 */
package identification.action

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import app.identification2.IdentificationPhotoItem
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

class SendIdentificationPhoto(private val params: IdentificationPhotoItem) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(context: StateResolver) {
        val data = IdentificationPhoto(params.uri, params.id)
        CoroutineFlowUtils.postSideEffect(context, NavigatedToPhotoView(data))
    }
}
