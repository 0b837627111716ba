/*
 * Asks a fragment's user for the write-external-storage permission and acts on the answer: a full
 * grant calls onPermissionGranted, a case needing a rationale shows a dialog whose confirm button
 * sends the same request again, and a permanent denial shows a dialog that opens this app's system
 * settings page. Both dialogs are built on the context held by PermissionDialogs. run suspends
 * only until the first request is answered; the retry from the rationale dialog is not awaited and
 * reports through a listener instead.
 */
package app.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.fragment.app.Fragment

import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.anyShouldShowRationale
import com.fondesa.kpermissions.coroutines.sendSuspend
import com.fondesa.kpermissions.extension.addListener
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.selvotec.R
import ru.selvotec.core_utils.resolveString
import ru.selvotec.core_utils.stringResource

class StoragePermissionCheck(
    private val fragment: Fragment,
    private val dialogs: PermissionDialogs,
    private val onPermissionGranted: () -> Unit
) {

    suspend fun run() {
        val permissionRequest = fragment
            .permissionsBuilder("android.permission.WRITE_EXTERNAL_STORAGE")
            .build()

        // Suspends until the user answers; the branches below are checked in order, so a rationale
        // case wins over a permanent denial.
        val results = permissionRequest.sendSuspend()
        if (results.anyShouldShowRationale()) {
            // Explain why the permission is needed and let the user ask again
            MaterialAlertDialogBuilder(dialogs.context)
                .setTitle(R.string.core_permissions_required)
                .setMessage(R.string.core_document_saving_needs_storage_permissions)
                .setPositiveButton(R.string.core_request_permissions) { _, _ ->
                    permissionRequest.addListener { result -> if (result.allGranted()) onPermissionGranted() }
                    // The listener is added before sending, so the retried result calls
                    // onPermissionGranted only when every requested permission is granted.
                    permissionRequest.send()
                }
                .setNegativeButton(R.string.document_details_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        } else if (results.anyPermanentlyDenied()) {
            // The permission can only be granted from the system settings now
            val title = stringResource(R.string.core_permissions_required)
            val message = stringResource(R.string.core_document_saving_needs_storage_permissions)
            val context = dialogs.context
            MaterialAlertDialogBuilder(context)
                .setTitle(resolveString(context, title))
                .setMessage(resolveString(context, message))
                .setNegativeButton(R.string.core_action_cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.core_action_settings) { _, _ ->
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                }
                .create()
                .show()
        } else if (results.allGranted()) {
            // Reached only when no permission needs a rationale or is permanently denied, and all
            // of them are granted.
            onPermissionGranted()
        }
    }
}
