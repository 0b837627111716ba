/*
 * Emits a navigation to the take-photo screen for one card number, using the main camera and a
 * target file in the context's cache directory.
 */
package app.identification

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams
import java.io.File

class CameraLaunchLambda(
    private val presenter: IdentificationIdCardViewModel,
    private val cardNumber: String,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        val sideCameraSide = CameraSide.MAIN
        val stateHandler = presenter.stateHandle
        // For card number "12" the name is IdentificationIdCard12.png, so the same card number
        // always yields the same cache file.
        val finImgFile = ("IdentificationIdCard" + cardNumber) + ".png"
        val userFile = File(stateHandler.context.getCacheDir(), finImgFile)
        val cameraParams = PhotoParams(cardNumber, userFile, sideCameraSide, false)
        CoroutineFlowUtils.emitValue(resolver, NavigatedToTakePhoto(cameraParams))
    }
}
