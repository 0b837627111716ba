package order.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.hilt.HiltBaseFragment
import app.ui.binding.MultiLayoutBinding
import app.ui.delegate.viewBinding
import app.ui.result.listenForResult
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
     * Scoped to the parent fragment, so this sheet and its parent use one OrderDetailsViewModel
     * instance and one state.
     */
    override fun getViewModel(): OrderDetailsViewModel = viewModel
    private val viewModel: OrderDetailsViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    private val permissionLauncher = registerForActivityResult(f.f_2()) { result ->
        viewModel.onPermissionResult(result)
    }

    private val settingsLauncher = registerForActivityResult(f.d_2(0)) { result ->
        viewModel.onSettingsResult(result)
    }

    private val binding: FragmentOrderDetailsEmbeddedBinding by viewBinding(FragmentOrderDetailsEmbeddedBinding::bind)

    // The orders map container lives in the hosting activity's layout
    private val ordersMapContainer
        get() = requireActivity().findViewById<View>(R.id.cl_orders_map)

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

        val behavior = BottomSheetBehavior.from(binding.layoutOrderDetailsEmbedded.root)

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
                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float
                ) = Unit
            }
        )

        // The sheet root is passed as the inflation parent, but the footer is placed in
        // binding.root below. It stays outside the scrolling sheet.
        _stickyFooterBinding = MultiLayoutBinding.inflate(
            layoutInflater,
            binding.layoutOrderDetailsEmbedded.root
        )

        binding.root.addView(stickyFooterBinding.root)

        // The nav controller is passed as a provider. It is resolved at call time against the map
        // container, not captured now.
        embeddedSheetController = OrderDetailsSheet(
            fragment = this,
            behavior = behavior,
            sheetBinding = binding.layoutOrderDetailsEmbedded,
            stickyBinding = stickyFooterBinding,
            viewModel = viewModel,
            navControllerProvider = { findNavController() }
        )
    }

    /**
     * Overridden so every navigation from this fragment uses the map container's controller
     * instead of this fragment's own host.
     */
    override fun findNavController(): NavController {
        return ordersMapContainer.findNavController()
    }

    companion object : OrderDetailsArgsAdapter
}
