/*
 * Builds camera parameters for a passport shot and emits them as a NavigatedToTakePhoto value
 * through CoroutineFlowUtils. PassportPhotoCoroutine wraps the extension as a suspend function of
 * StateResolver, so it can be handed around and invoked later.
 */
package identification.passport

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import java.io.File
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams

suspend fun IdentificationPassportViewModel.passportPhotoCoroutine(scope: StateResolver) {
    val cameraSide = CameraSide.MAIN
    // The photo goes to a fixed file name in the app cache directory, so every shot targets the
    // same file. The camera starts on the main side, and switching sides is turned off.
    val photoParams = PhotoParams(
        photoId = "",
        fileToSave = File(router.context.cacheDir, "IdentificationPassport.png"),
        startCameraSide = cameraSide,
        canChangeCameraSide = false
    )

    CoroutineFlowUtils.emitValue(scope, NavigatedToTakePhoto(photoParams))
}

/** The picker's camera choice: [passportPhotoCoroutine] on the view model. */
class PassportPhotoCoroutine(private val viewModel: IdentificationPassportViewModel) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(scope: StateResolver) = viewModel.passportPhotoCoroutine(scope)
}
