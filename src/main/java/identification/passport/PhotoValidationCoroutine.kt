/*
 * Flips the view model's currentState and acts on the old state. FieldValid becomes FieldInvalid
 * carrying the validation error message. FieldError becomes FieldValid, its value becomes the only
 * passport uri in a copy of identificationParams, and NavigatedToSelfie is emitted with that copy.
 * Both branches end by calling launchIdentification.
 */
package identification.passport

import app.context.StateResolver
import fieldstate.FieldError
import fieldstate.FieldInvalid
import fieldstate.FieldValid
import app.payment3.CoroutineFlowUtils
import org.spongycastle.crypto.digests.a_2
import ru.selvotec.R

suspend fun IdentificationPassportViewModel.photoValidationCoroutine(scope: StateResolver) {
    // The local copy keeps the old state, and its smart cast, usable after the property is
    // overwritten below.
    when (val currentState = currentState) {
        is FieldValid -> {
            this.currentState = FieldInvalid(
                a_2.w(
                    R.string.identification_photo_validation_error,
                )
            )

            launchIdentification()
        }

        is FieldError -> {
            this.currentState = FieldValid

            // This is a one-element list, so any passport uris already in identificationParams are
            // replaced, not added to.
            val photos = listOf(currentState.value)

            // copy keeps every other field of identificationParams as it was.
            val updatedParams = identificationParams.copy(
                passportUris = photos
            )

            CoroutineFlowUtils.emitValue(
                scope,
                NavigatedToSelfie(updatedParams)
            )

            launchIdentification()
        }
    }
}

/** The passport step's continue: [photoValidationCoroutine] on the view model. */
class PhotoValidationCoroutine(private val viewModel: IdentificationPassportViewModel) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(scope: StateResolver) = viewModel.photoValidationCoroutine(scope)
}
