/*
 * Screen that asks the user to approve or reject a device and hides the bottom navigation. The two
 * buttons forward clicks to the view model, and back presses do nothing while the view exists.
 * onViewCreated builds a model watcher that maps each field of DeviceTrustingState onto a text
 * view or onto the buttons' loading indicators. The view model, the view lifecycle owner, the
 * watcher's invoke and a callback that finishes the host activity are then passed together to
 * b_2.n. modelWatcher must therefore be assigned before that call.
 */
package ru.selvotec.feature_devices_impl.presentation.trusting

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.hilt.HiltBaseFragment
import watcher.ModelWatcherBuilder
import com.google.android.play.core.appupdate.b_2
import delegates.viewBinding
import app.di2.AppComponentHolder
import clicks.onClick
import javax.inject.Inject
import ru.selvotec.R
import ru.selvotec.feature_devices_impl.databinding.FragmentDeviceTrustingBinding
import devices.trusting.DeviceTrustingViewModel
import devices.trusting.DeviceTrustingState
import devices.trusting.DeviceTrustingViewModelFactory
import androidx.lifecycle.ViewModelProvider
import ru.selvotec.core_utils.resolve
import adapter.diff.ModelNode as ModelWatcher

class DeviceTrustingFragment : HiltBaseFragment(R.layout.fragment_device_trusting, 20) {

    // Its getter gets its own JVM name, as getViewModel() is the base's override.
    @get:JvmName("viewModelLazy")
    private val viewModel: DeviceTrustingViewModel by viewModels {
        DeviceTrustingViewModelFactory(this, 1).invoke() as ViewModelProvider.Factory
    }

    /**
     * Hands the base class the same lazily created instance that the rest of this fragment uses.
     */
    override fun getViewModel(): DeviceTrustingViewModel = viewModel

    /**
     * Built from the fragment's view through FragmentDeviceTrustingBinding::bind. It is the single
     * entry of delegatedProperties in the companion.
     */
    val binding: FragmentDeviceTrustingBinding by viewBinding(FragmentDeviceTrustingBinding::bind)

    override fun isBottomNavVisible() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnDeviceTrustingApprove.onClick(viewModel::onApproveClick)
            btnDeviceTrustingReject.onClick(viewModel::onRejectClick)
        }

        // Swallows back presses while this screen is shown
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback is enabled from creation and registered with viewLifecycleOwner, so
                // it is removed together with the view rather than outliving it.
                override fun handleOnBackPressed() = Unit
            }
        )

        modelWatcher = with(ModelWatcherBuilder<DeviceTrustingState>()) {
            // subtitle and deviceName are passed through resolve with the context, while loginDate
            // and location are assigned as plain text.
            watch(DeviceTrustingState::subtitle) { subtitle ->
                binding.tvDeviceTrustingSubtitle.text = resolve(requireContext(), subtitle)
            }
            watch(DeviceTrustingState::deviceName) { deviceName ->
                binding.tvDeviceTrustingDeviceValue.text = resolve(requireContext(), deviceName)
            }
            watch(DeviceTrustingState::loginDate) { loginDate ->
                binding.tvDeviceTrustingLoginDateValue.text = loginDate
            }
            watch(DeviceTrustingState::location) { location ->
                binding.tvDeviceTrustingLocationValue.text = location
            }
            // One LoadingState drives both buttons. APPROVING shows progress only on approve,
            // REJECTING only on reject, and NONE on neither, so at most one button loads at a
            // time.
            watch(DeviceTrustingState::loadingState) { loadingState ->
                binding.btnDeviceTrustingApprove.setLoading(loadingState == LoadingState.APPROVING)
                binding.btnDeviceTrustingReject.setLoading(loadingState == LoadingState.REJECTING)
            }

            build()
        }
        // The bound reference modelWatcher::invoke reads the lateinit field when this line runs,
        // so the assignment above has to come first.
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::invoke,
            { requireActivity().finish() },
            2,
        )
    }

    @Inject
    lateinit var viewModelFactory: AppComponentHolder

    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelWatcher

    companion object {
        /** The delegated properties (the view binding), read by the effect handler. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(DeviceTrustingFragment::binding)
    }
}
