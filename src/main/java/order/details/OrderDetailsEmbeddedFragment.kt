package order.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as PermissionRequestContract
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult as IntentSenderResultContract
import androidx.fragment.app.setFragmentResultListener as listenForResult
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.hilt.HiltBaseFragment
import app.ui.binding.MultiLayoutBinding
import viewbinding.viewBinding
import views.ViewExtensions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.selvotec.R
import ru.selvotec.feature_orders_impl.databinding.FragmentOrderDetailsEmbeddedBinding

/**
 * Embedded order-details sheet. It shares its view model with the parent fragment, and it
 * navigates and receives results through the fragment that owns the activity's orders map
 * container.
 */
internal class OrderDetailsEmbeddedFragment :
    HiltBaseFragment(
        R.layout.fragment_order_details_embedded,
        29
    ) {

    private var embeddedSheetController: OrderDetailsSheet? = null

    private var _stickyFooterBinding: MultiLayoutBinding? = null

    private val stickyFooterBinding: MultiLayoutBinding
        get() = checkNotNull(_stickyFooterBinding) { "_stickyFooterBinding can not be null" }

    /**
     * The view model from the sheet's default factory, made on first reading; it starts tracking
     * the order of the "order" argument (OrderDetailsInitLambda's role 1).
     */
    override fun getViewModel(): OrderDetailsViewModel = viewModel
    @get:JvmName("viewModelLazy")
    private val viewModel: OrderDetailsViewModel by lazy { OrderDetailsInitLambda(this, 1).invoke() as OrderDetailsViewModel }

    @JvmField
    val permissionLauncher = registerForActivityResult(PermissionRequestContract()) { result ->
        ActivityResultHandler(this, 1).b(result)
    }

    private val settingsLauncher = registerForActivityResult(IntentSenderResultContract()) { result ->
        ActivityResultHandler(this, 0).b(result)
    }

    private val binding: FragmentOrderDetailsEmbeddedBinding by viewBinding(FragmentOrderDetailsEmbeddedBinding::bind)

    // The orders map container lives in the hosting activity's layout
    private val ordersMapContainer
        get() = requireActivity().findViewById<View>(R.id.cl_orders_map)!!

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        // The activity view must already contain cl_orders_map with a fragment attached when
        // onCreate runs. Otherwise the lookup or findFragment throws.
        val findFragment = ordersMapContainer.findFragment<Fragment>()

        // The listener is registered on the map fragment, not on this one. The work-time sheet
        // result must be delivered to that fragment's result key.
        findFragment.listenForResult(
            "WORK_TIME_SHEET_VERIFICATION_RESULT_KEY"
        ) { _, result ->
            viewModel.onWorkTimeSheetVerified(result)
        }
    }

    override fun onDestroyView() {
        // The footer is added to binding.root, not attached by inflation. It is removed by hand
        // before the reference is dropped.
        binding.root.removeView(stickyFooterBinding.root)
        _stickyFooterBinding = null

        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        val behavior = BottomSheetBehavior.from<View>(binding.layoutOrderDetailsEmbedded.root)

        behavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int
                ) {
                    // Only the fully expanded state triggers a scroll to the button. Slides and
                    // other states are ignored.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        viewModel.onAction(OrderDetailsAction.ScrollToButtonCommand)
                    }
                    // The footer hides with the sheet, and shows again with it when the order has buttons.
                    ViewExtensions.setVisible(stickyFooterBinding.b(), newState != BottomSheetBehavior.STATE_HIDDEN &&
                        viewModel.container.stateFlow.value.footerState != null)
                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float
                ) = Unit
            }
        )

        // The footer stays outside the scrolling sheet, in binding.root, which is also its
        // inflation parent: its layout's bottom gravity puts it at the screen's bottom.
        _stickyFooterBinding = MultiLayoutBinding.inflate(
            layoutInflater,
            binding.root
        )

        binding.root.addView(stickyFooterBinding.root)

        // Navigation from the sheet resolves at call time against the map container
        // (findNavController below).
        embeddedSheetController = OrderDetailsSheet(
            fragment = this,
            bottomSheet = behavior,
            contentBinding = binding.layoutOrderDetailsEmbedded,
            footerBinding = stickyFooterBinding,
            viewModel = viewModel,
            // Closing hides the sheet over the map; its footer hides with it (the sheet's callback above).
            callbacks = { behavior.state = BottomSheetBehavior.STATE_HIDDEN }
        )
    }

    /**
     * Overridden so every navigation from this fragment uses the map container's controller
     * instead of this fragment's own host.
     */
    override fun findNavController(): NavController {
        return ordersMapContainer.findNavController()
    }

    companion object
}
