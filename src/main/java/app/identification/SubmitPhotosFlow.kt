/*
 * Gates the move to the selfie step on the view model's photo states. If all of them are valid,
 * the first entry gets a validation error and the flow stops. If none is a FieldError, it returns
 * silently. Otherwise the error values are emitted as passport uris, and every state is reset to
 * valid.
 */
package app.identification

import app.context.StateResolver
import fieldstate.FieldError
import fieldstate.FieldInvalid
import fieldstate.FieldValid
import app.payment3.CoroutineFlowUtils
import org.spongycastle.crypto.digests.a_2
import ru.selvotec.R

class SubmitPhotosFlow(
    private val presenter: IdentificationIdCardViewModel,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        val photoFileIds = presenter.photoStates
        if (photoFileIds.all { it.value is FieldValid }) {
            // Every entry is FieldValid: flag the first one with the validation error
            photoFileIds[photoFileIds.entries.first().key] =
                FieldInvalid(a_2.w(R.string.identification_photo_validation_error))
            presenter.refresh()
            return
        }
        // Reached only when some state is not valid, so a map of only FieldInvalid entries stops
        // here without emitting.
        if (photoFileIds.none { it.value is FieldError }) {
            return
        }
        // For states [Error(a), Valid, Error(b)] this yields [a, b], in the map's iteration order.
        val fileIds = photoFileIds.values.filterIsInstance<FieldError>().map { it.value }
        CoroutineFlowUtils.emitValue(resolver, NavigatedToSelfie(presenter.params.copy(passportUris = fileIds)))
        for (entry in photoFileIds.entries) {
            entry.setValue(FieldValid)
        }
        presenter.refresh()
    }
}
