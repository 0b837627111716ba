/*
 * Requests the write-storage permission for the payslips screen and suspends until the result
 * arrives. It then takes one branch: a rationale dialog that can repeat the request, a dialog
 * leading to the app's settings when the permission is permanently denied, or, if granted, the
 * view model's downloadOrView. Implementing a suspend function of CoroutineScope lets it be
 * launched as a block; the scope itself is ignored.
 */
package payslips

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import extensions.awaitResult
import permissions.PermissionBuilder
import permissions.isGranted
import permissions.isPermanentlyDenied
import permissions.permissionRequest
import permissions.shouldShowRationale
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableInt
import ru.selvotec.core_utils.resolve
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment

/**
 * Requests the storage permission for payslips and reacts to the result.
 */
class CheckStoragePermission(
    private val fragment: PayslipsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** As the screens' effect handler launches it in the fragment's scope. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val permissionBuilder = permissionRequest(fragment, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .build()

        // Suspends here until the user answers the system prompt.
        val result = permissionBuilder.awaitResult()
        // The when takes the first matching branch, so the rationale check wins over the other
        // two. A result matching none of them does nothing.
        when {
            shouldShowRationale(result) -> fragment.showRationaleDialog(permissionBuilder)
            isPermanentlyDenied(result) -> {
                val context = fragment.requireContext()
                val title: StringResource = fromNullableInt(R.string.payslips_permissions_required)
                val message: StringResource = fromNullableInt(R.string.payslips_need_storage_permissions)
                // Passing 0 as the theme override keeps the theme from the context.
                val dialogBuilder = MaterialAlertDialogBuilder(context, 0)
                dialogBuilder.setTitle(resolve(context, title))
                dialogBuilder.setMessage(resolve(context, message))
                dialogBuilder.setNegativeButton(R.string.core_action_cancel) { _, _ -> }
                // Opens this app's details page in system settings through a package URI built
                // from the context's package name, since a permanently denied permission can only
                // be granted there.
                dialogBuilder.setPositiveButton(R.string.core_action_settings) { _, _ ->
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null),
                        ),
                    )
                }
                dialogBuilder.create().show()
            }
            // Only this branch starts the payslip download or view.
            isGranted(result) -> fragment.viewModel.downloadOrView()
        }
    }

    /**
     * The positive button requests permissions again on the same builder, and the negative button
     * only dismisses the dialog.
     */
    private fun PayslipsFragment.showRationaleDialog(builder: PermissionBuilder) {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext(), 0)
        dialogBuilder.setTitle(R.string.payslips_permissions_required)
        dialogBuilder.setMessage(R.string.payslips_need_storage_permissions)
        dialogBuilder.setPositiveButton(R.string.payslips_request_permissions) { _, _ -> builder.requestPermissions() }
        dialogBuilder.setNegativeButton(R.string.payslips_cancel) { _, _ -> }
        dialogBuilder.show()
    }
}
