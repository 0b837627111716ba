/*
 * Passes the given lifecycle owner and state to repeatOnLifecycleSuspend, with a block that runs
 * the camera permission flow.
 */
package identification.photo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.b0_2
import extensions.repeatOnLifecycleSuspend
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment

class LifecycleCameraPermission(
    private val lifecycleOwner: b0_2,
    private val state: Lifecycle.State,
    private val fragment: IdentificationPhotoFragment,
) {

    suspend fun run() {
        lifecycleOwner.repeatOnLifecycleSuspend(state) {
            // Each run of the block builds a new flow, which sends a new permission request.
            CameraPermissionFlow(fragment).run()
        }
    }

}
