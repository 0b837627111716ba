package identification.photo

import android.content.Context
import android.content.res.Resources
import java.io.File
import ru.selvotec.R
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.resolve
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide

/**
 * The photo screen's state: whether it waits for a capture, the camera in use, the photo taken
 * (none while idle), whether the torch is on, and whether the user may switch cameras; the error
 * of the last capture and whether a capture is being processed.
 */
data class PhotoState(
    @JvmField val isIdle: Boolean,
    @JvmField val cameraSide: CameraSide,
    @JvmField val photoFile: File?,
    @JvmField val isTorchOn: Boolean,
    @JvmField val canChangeCameraSide: Boolean,
    @JvmField val error: StringResource? = null,
    @JvmField val state: LoadingState = LoadingState.NONE,
) {
    /** The names under which the screen reads its parts. */
    val flashState: Boolean get() = isTorchOn
    val canChangeSide: Boolean get() = canChangeCameraSide
    val image: File? get() = photoFile

    /** The screen's caption: the error in red, else the photo's title in white. */
    val color: Int get() = if (error != null) R.color.coralRed else R.color.white

    fun message(context: Context?, resources: Resources): CharSequence =
        error?.let { context?.resolve(it) } ?: resources.getString(R.string.identification_photo)
}

/** The parts of [PhotoState] that the screen renders, each a selector of the state. */
object FlashKey : (PhotoState) -> Any? {
    override fun invoke(state: PhotoState): Any? = state.isTorchOn
}

object CameraSideKey : (PhotoState) -> Any? {
    override fun invoke(state: PhotoState): Any? = state.cameraSide to state.canChangeCameraSide
}

object PhotoKey : (PhotoState) -> Any? {
    override fun invoke(state: PhotoState): Any? = state.photoFile
}

object ErrorKey : (PhotoState) -> Any? {
    override fun invoke(state: PhotoState): Any? = state.error
}

object LoadingKey : (PhotoState) -> Any? {
    override fun invoke(state: PhotoState): Any? = state.state
}

/** The photo screen's one-off effects. */
interface IdentificationPhotoEffect

/** Take the picture into [file]. */
data class PhotoFileEffect(@JvmField val file: File) : IdentificationPhotoEffect

/** Back or close: the screen closes without a photo. */
object NavigatedBack : IdentificationPhotoEffect

/** The photo is approved: hand it back to the step that asked for it. */
data class PhotoResultEffect(
    @JvmField val photo: ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto,
) : IdentificationPhotoEffect
