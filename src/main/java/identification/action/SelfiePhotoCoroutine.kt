/*
 * Emits a NavigatedToTakePhoto value through the StateResolver, requesting a selfie-side photo
 * written to IdentificationSelfie.png in the cache folder of parent.partFactory.context; the fixed
 * name means every run targets the same file.
 */
package identification.action

import app.context.StateResolver
import app.payment3.emitValue
import java.io.File
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams

internal class SelfiePhotoCoroutine(private val parent: IdentificationPresenter) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(c: StateResolver) {
        val camSide = CameraSide.SELFIE
        val outFile = File(parent.partFactory.context.cacheDir, "IdentificationSelfie.png")

        c.emitValue(
            NavigatedToTakePhoto(
                PhotoParams("", outFile, camSide, true)
            )
        )
    }
}
