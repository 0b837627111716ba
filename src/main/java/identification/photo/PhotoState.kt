package identification.photo

import java.io.File
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide

/**
 * The photo screen's state: whether it waits for a capture, the camera in use, the photo taken
 * (none while idle), whether the torch is on, and whether the user may switch cameras.
 */
data class PhotoState(
    @JvmField val isIdle: Boolean,
    @JvmField val cameraSide: CameraSide,
    @JvmField val photoFile: File?,
    @JvmField val isTorchOn: Boolean,
    @JvmField val canChangeCameraSide: Boolean,
)

/** The photo screen's one-off effects. */
interface IdentificationPhotoEffect

/** Take the picture into [file]. */
data class PhotoFileEffect(@JvmField val file: File) : IdentificationPhotoEffect

/** The photo is approved: hand it back to the step that asked for it. */
data class PhotoResultEffect(
    @JvmField val photo: ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto,
) : IdentificationPhotoEffect
