/*
 * Links a step screen to a camera-or-gallery bottom menu: createArgs builds the menu's arguments
 * under the key that register saved, and the menu's answer on that key either gives onCamera the
 * request id or opens the gallery, whose picked image reaches onPhoto with that id. register must
 * run before createArgs so the menu carries the screen's key.
 */
package photopicker

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import ru.selvotec.R
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuItem
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

/** The photo picker of one step's screen (each screen is given its own). */
class DefaultPhotoPickerOptions : PhotoPickerOptions {
    private var requestKey = ""
    /**
     * The id from the last menu answer, kept so that the gallery callback, which fires later, tags
     * the picked photo with it.
     */
    private var requestId = ""
    private var gallery: ActivityResultLauncher<String>? = null

    override fun register(fragment: Fragment, requestKey: String, onCamera: (String) -> Unit, onPhoto: (IdentificationPhoto) -> Unit) {
        this.requestKey = requestKey
        // registerForActivityResult has to be called while the fragment is being created, before
        // it starts, so register belongs in the screen's setup; a cancelled pick gives a null uri
        // and adds nothing.
        gallery = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) onPhoto(IdentificationPhoto(uri, requestId))
        }
        fragment.setFragmentResultListener(requestKey) { _, result ->
            requestId = result.getString("menuRequestId").orEmpty()
            @Suppress("DEPRECATION")
            when ((result.getParcelable<BottomMenuSelectableItem>("menuResult"))?.id) {
                CAMERA -> onCamera(requestId)
                GALLERY -> gallery?.launch("image/*")
            }
        }
    }

    override fun createArgs(id: String): Bundle = bundleOf(
        "requestKey" to requestKey,
        "requestId" to id,
        "menu" to arrayOf<BottomMenuItem>(
            BottomMenuSelectableItem(CAMERA, StringResource.IntResource(emptyList(), R.string.identification_photo_picker_camera), 0),
            BottomMenuSelectableItem(GALLERY, StringResource.IntResource(emptyList(), R.string.identification_photo_picker_gallery), 0),
        ),
    )

    private companion object {
        const val CAMERA = "camera"
        const val GALLERY = "gallery"
    }
}
