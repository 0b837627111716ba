/*
 * Requests the camera permission for the identification photo fragment and shows an alert dialog
 * when the result is refused. A result that counts as denied gets a dialog whose positive button
 * resends the same request. A result that counts as permanently denied gets a dialog with cancel
 * and settings buttons instead. Any other result shows nothing.
 */
package identification.photo

import app.permission.PermissionClickListener
import dialogs.AlertDialogBuilder
import extensions.sendSuspend
import permissions.permissionsBuilder
import permissionstatus.isDenied
import permissionstatus.isPermanentlyDenied
import ru.selvotec.R
import ru.selvotec.core_utils.fromNullableInt
import ru.selvotec.core_utils.resolve
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment
import ui.dialogs.ActivityClickListener
import ui.dialogs.DismissClickListener
import ui.dialogs.ExternalDismissClickListener

class CameraPermissionFlow(private val fragment: IdentificationPhotoFragment) {

    suspend fun run() {
        val request = fragment.permissionsBuilder("android.permission.CAMERA").build()

        // Suspends until the request returns its statuses, so the checks below see the final
        // answer.
        val statuses = request.sendSuspend()
        // This check comes before the permanent one, so a result that matches both gets the retry
        // dialog.
        if (statuses.isDenied()) {
            AlertDialogBuilder(fragment.requireContext(), 0)
                .setTitle(R.string.identification_photo_permissions_required)
                .setMessage(R.string.identification_photo_storage_permissions)
                .setPositiveButton(R.string.identification_photo_request_permissions, PermissionClickListener(request, 2))
                .setNegativeButton(R.string.identification_photo_cancel, ExternalDismissClickListener(14))
                .show()
        } else if (statuses.isPermanentlyDenied()) {
            val ac = fragment.requireContext()
            val title = R.string.identification_photo_permissions_required.fromNullableInt()
            val message = R.string.identification_photo_storage_permissions.fromNullableInt()
            // Unlike the first branch, this one resolves the texts through the context, and it
            // calls create before show instead of showing from the builder.
            val dialog =
                AlertDialogBuilder(ac, 0)
                    .setTitle(ac.resolve(title))
                    .setMessage(ac.resolve(message))
                    .setNegativeButton(R.string.core_action_cancel, DismissClickListener(1))
                    .setPositiveButton(R.string.core_action_settings, ActivityClickListener(ac, 1))
                    .create()
            dialog.show()
        }
    }

}
