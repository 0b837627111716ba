package identification.photo

import app.context.StateResolver
import app.payment3.emitValue
import java.io.File
import java.io.IOException
import ru.selvotec.R
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.StringResource

/**
 * The camera wrote the photo into [file], turned by [rotationDegrees]: the photo is turned upright
 * and shown (PhotoFileUpdater); a file that can't be rewritten shows the error and leaves the
 * camera as it was.
 */
class PhotoProcessed(
    private val viewModel: PhotoViewModel,
    private val file: File,
    private val rotationDegrees: Int,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        try {
            PhotoFileUpdater(viewModel, file, rotationDegrees).update()
            viewModel.isTaken.value = true
        } catch (e: IOException) {
            viewModel.error = StringResource.IntResource(R.string.identification_photo_error)
        } finally {
            viewModel.loading = LoadingState.NONE
            viewModel.captureFile.value = null
            viewModel.refresh()
        }
    }
}

/** Hands [effect] to the screen. */
class PhotoEffectEmitter(private val effect: IdentificationPhotoEffect) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) = resolver.emitValue(effect)
}
