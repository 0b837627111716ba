package photopicker

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

/**
 * The choice of where an identification step's photo comes from: a bottom menu with the camera and
 * the gallery, opened with [createArgs] and answered to the step registered with [register].
 */
interface PhotoPickerOptions {
    /**
     * Listens, for [fragment], to the menu's choice under [requestKey]: the camera goes to [onCamera] with the menu's request id,
     * the gallery opens the system's picker, whose image goes to [onPhoto] with the menu's request id.
     */
    fun register(fragment: Fragment, requestKey: String, onCamera: (String) -> Unit, onPhoto: (IdentificationPhoto) -> Unit)

    /** The bottom menu's arguments; [id] comes back with a picked image. */
    fun createArgs(id: String): Bundle
}
