/*
 * Routes a launcher's result to one fragment, chosen by the integer `kind` fixed at construction.
 * Kinds 1 and 2 hand the raw `ActivityResult` to the fragment's file result handler. Kinds 3 and 4
 * act only on `RESULT_OK`. Kind 0 turns a permission map into per-permission statuses and resumes
 * the coroutines waiting on that request. Every other kind is read as a recurrent payment outcome.
 * Each branch casts `host` and `result` to the types that kind expects, so a launcher registered
 * with the wrong kind fails with `ClassCastException`.
 */
package activityresults

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import feature.statements.attachments.PickedFileInfo
import containerext.intent
import locationselection.ConfirmLocationIntent
import permission.Granted
import permission.PermanentlyDenied
import permission.ShouldShowRationale
import recurrentpayment.RecurrentPaymentCanceled
import recurrentpayment.RecurrentPaymentError
import recurrentpayment.RecurrentPaymentResult
import recurrentpayment.RecurrentPaymentSuccess
import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment
import ru.selvotec.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment
import ru.tinkoff.acquiring.sdk.models.result.PaymentResult
import ru.tinkoff.acquiring.sdk.redesign.recurrent.ui.RecurrentPaymentFragment
import statementdetails.AttachFilesIntent
import kotlin.coroutines.resume
import androidx.core.content.ContextCompat

/**
 * `kind` sets both the fragment type and the result type, so it must match the launcher contract
 * this callback was registered with.
 */
class ResultCallback(
    private val kind: Int,
    private val host: Fragment,
) : ActivityResultCallback<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> {
                val f = host as TicketCreationFragment
                val r = result as ActivityResult
                // The handler gets the result whatever its result code, unlike kinds 3 and 4,
                // which filter on `RESULT_OK` themselves.
                f.fileResultHandler.handle(r, f.viewModel::switchTickets)
            }
            2 -> {
                val f = host as TicketDetailsFragment
                val r = result as ActivityResult
                f.fileResultHandler.handle(r, f.viewModel::switchTickets)
            }
            3 -> {
                val f = host as OrdersLocationSelectionFragment
                val r = result as ActivityResult
                // A cancelled or failed location screen leaves the view model untouched; only
                // `RESULT_OK` sends the confirm intent.
                if (r.resultCode == Activity.RESULT_OK) {
                    val viewModel = f.viewModel
                    viewModel.intent(true, ConfirmLocationIntent(viewModel))
                }
            }
            0 -> {
                val f = host as PermissionFragment
                val resultMap = result as Map<String, Boolean>
                // With no pending request, the callback does nothing. Clearing
                // `pendingPermissions` before any other work makes a second delivery for the same
                // request return here.
                val permissions = f.pendingPermissions ?: return
                f.pendingPermissions = null
                // Requests are keyed by a set, so the lookup ignores order: `[CAMERA,
                // RECORD_AUDIO]` and `[RECORD_AUDIO, CAMERA]` reach the same entry.
                val key = permissions.toSet()
                val request = f.permissionRequests[key] ?: return
                val context = f.requireContext()
                val statuses = permissions.map { permission ->
                    val fromResult = resultMap[permission]
                    val granted = fromResult ?: ContextCompat.checkSelfPermission(context, permission)
                    // Statuses are checked in this order: granted, then denied-but-may-ask-again,
                    // and anything else counts as permanently denied. The list keeps the order of
                    // `pendingPermissions`.
                    when {
                        granted -> Granted(permission)
                        f.shouldShowRequestPermissionRationale(permission) -> ShouldShowRationale(permission)
                        else -> PermanentlyDenied(permission)
                    }
                }
                // Iterate over a copy: each waiter removes itself from its owner's set
                for (waiter in request.waiters.toSet()) {
                    waiter.owner.waiters.remove(waiter)
                    // Every waiter on this permission set is resumed with the same status list.
                    waiter.continuation.resume(statuses)
                }
            }
            4 -> {
                val f = host as StatementDetailsFragment
                val r = result as ActivityResult
                if (r.resultCode == Activity.RESULT_OK) {
                    val data = r.data
                    val uri = data?.data
                    val clipData = data?.clipData
                    // A single pick arrives in `data.data`, a multiple pick in `clipData`. If both
                    // are set, the single URI wins. If neither is set, nothing happens.
                    when {
                        uri != null -> {
                            val fileInfo = f.queryFileInfo(uri)
                            // A URI whose file info cannot be read is dropped without any event.
                            if (fileInfo != null) {
                                val viewModel = f.viewModel
                                viewModel.intent(true, AttachFilesIntent(listOf(fileInfo), viewModel))
                            }
                        }
                        clipData != null -> {
                            val files = mutableListOf<PickedFileInfo>()
                            // Unreadable items are skipped. For example, 3 clip items with one
                            // unreadable give an intent with 2 files, and if none can be read the
                            // intent still goes out with an empty list.
                            for (i in 0 until clipData.itemCount) {
                                val clipUri = clipData.getItemAt(i).uri
                                val fileInfo = f.queryFileInfo(clipUri)
                                if (fileInfo != null) files.add(fileInfo)
                            }
                            val viewModel = f.viewModel
                            viewModel.intent(true, AttachFilesIntent(files, viewModel))
                        }
                    }
                }
            }
            else -> {
                // Any kind outside 0 to 4 lands here.
                val f = host as RecurrentPaymentFragment
                val event = result as RecurrentPaymentResult
                when (event) {
                    is RecurrentPaymentSuccess -> {
                        val viewModel = f.d0()
                        // A success whose payload is not a `PaymentResult` throws at this cast.
                        val paymentResult = event.result as PaymentResult
                        val options = viewModel.startData.paymentOptions
                        viewModel.resultHandler.onSuccess(paymentResult, options)
                    }
                    is RecurrentPaymentError -> {
                        val viewModel = f.d0()
                        viewModel.resultHandler.onError(event.paymentId, event.error)
                    }
                    // Cancellation is a singleton, matched by equality rather than by type.
                    RecurrentPaymentCanceled -> f.d0().onPaymentCancel()
                }
            }
        }
    }
}
