/*
 * Shows order details as a bottom sheet dialog whose view model is built lazily from the screen's
 * init lambda. onCreateDialog inflates a container binding into the dialog window and hands the
 * show listener this fragment. Cancelling sends an empty result under the request key from the
 * arguments. Two launchers, one for an intent sender and one for a permission request, route their
 * results to OrderDetailsResultHandler with roles 0 and 1.
 */
package ru.selvotec.feature_orders_impl.orders.presentation.details

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import app.tickets.topics.GeneratedComponentFragment
import app.ui.binding.MultiLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.details.DialogShowListener
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as PermissionRequestContract
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult as IntentSenderResultContract
import app.loader.BundleExt.sendFragmentResult
import order.details.OrderDetailsResultHandler
import order.details.OrderDetailsScreenInitLambda
import order.details.OrderDetailsSheet
import order.details.OrderDetailsViewModel
import ru.selvotec.R
import ui.binding3.ContentBinding as LayoutOrderDetailsBinding
import viewbinding.viewBinding

class OrderDetailsFragment:
    GeneratedComponentFragment(R.layout.layout_order_details, 2) {

    /**
     * The view model from the screen's default factory, made on first reading; it starts tracking
     * the order of the "order" argument (OrderDetailsScreenInitLambda's role 1).
     */
    @JvmField
    val viewModelLazy: Lazy<OrderDetailsViewModel> = lazy { OrderDetailsScreenInitLambda(this, 1).invoke() as OrderDetailsViewModel }

    /**
     * The first read of the view model runs the init lambda through viewModelLazy.
     */
    override fun getViewModel(): OrderDetailsViewModel = viewModelLazy.value

    private val binding by viewBinding(LayoutOrderDetailsBinding::bind)

    /** The content that the sheet renders the order into. */
    val contentBinding: LayoutOrderDetailsBinding get() = binding

    /** The sticky footer with the order's buttons, inflated with the dialog. */
    val stickyFooterBinding: MultiLayoutBinding? get() = if (::containerBinding.isInitialized) containerBinding else null

    /** Set once the dialog shows (OrderDetailsSheetSetup). */
    var orderDetailsSheet: OrderDetailsSheet? = null

    override fun getTheme() = R.style.ThemeOverlay_Jump_RoundedBottomSheetDialog

    override fun onCancel(dialog: DialogInterface) {
        // The arguments must carry "requestKey"; without it, requireArguments or requireNotNull
        // throws. An empty Bundle is the result sent on cancel.
        val requestKey = requireNotNull(requireArguments().getString("requestKey")) {
            "requestKey must exist"
        }
        sendFragmentResult(Bundle.EMPTY, this, requestKey)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast throws when the dialog has no window; the footer binding is inflated with the
        // decor view as its parent.
        containerBinding = MultiLayoutBinding.inflate(layoutInflater, dialog.window?.decorView as ViewGroup)
        // The cast fails unless super.onCreateDialog returned a BottomSheetDialog.
        dialog.setOnShowListener(DialogShowListener(this, dialog as BottomSheetDialog))
        return dialog
    }

    /**
     * Assigned only in onCreateDialog. stickyFooterBinding checks isInitialized, so earlier reads
     * return null instead of throwing.
     */
    lateinit var containerBinding: MultiLayoutBinding

    @JvmField
    val intentSenderLauncher  =
        registerForActivityResult(IntentSenderResultContract()) {
            OrderDetailsResultHandler(this, 0).b(it)
        }

    @JvmField
    val permissionLauncher  =
        registerForActivityResult(PermissionRequestContract()) {
            OrderDetailsResultHandler(this, 1).b(it)
        }
}
