package ru.selvotec.feature_orders_impl.orders.presentation.details

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.tickets.topics.GeneratedComponentFragment
import app.ui.binding.MultiLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.details.ExternalDialogShowListener
import navigation.sendFragmentResult
import orderdetails.OrderDetailsViewModel
import orderdetails.OrderDetailsViewModelFactory
import resultcontract.IntentSenderResultContract
import resultcontract.PermissionRequestContract
import ru.selvotec.R
import ru.selvotec.feature_orders_impl.databinding.LayoutOrderDetailsBinding
import viewbinding.viewBinding

class OrderDetailsFragment:
    GeneratedComponentFragment(R.layout.layout_order_details, 2) {

    lateinit var viewModelFactory: OrderDetailsViewModelFactory

    /**
     * viewModelFactory must be assigned before viewModel is first read, or the lateinit access
     * throws.
     */
    override val viewModel: OrderDetailsViewModel by viewModels(factoryProducer = { viewModelFactory })

    private val binding by viewBinding(LayoutOrderDetailsBinding::bind)

    override fun getTheme() = R.style.ThemeOverlay_Jump_RoundedBottomSheetDialog

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling requires a requestKey argument, and the result sent is an empty Bundle.
        val requestKey = requireNotNull(requireArguments().getString("requestKey")) {
            "requestKey must exist"
        }
        sendFragmentResult(Bundle.EMPTY, this, requestKey)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A null window makes this cast throw.
        containerBinding = MultiLayoutBinding.inflate(layoutInflater, dialog.window?.decorView as ViewGroup)
        // The cast requires the superclass to have created a BottomSheetDialog.
        dialog.setOnShowListener(ExternalDialogShowListener(this, dialog as BottomSheetDialog))
        return dialog
    }

    lateinit var containerBinding: MultiLayoutBinding

    /**
     * Both launchers are registered during construction, as registerForActivityResult requires,
     * and they resume the view model whatever the result.
     */
    private val startIntentSenderLauncher  =
        registerForActivityResult(IntentSenderResultContract()) {
            viewModel.onActivityResult(OrderDetailsEvent.Resume)
        }

    private val permissionLauncher  =
        registerForActivityResult(PermissionRequestContract(0)) {
            viewModel.onActivityResult(OrderDetailsEvent.Resume)
        }
}
