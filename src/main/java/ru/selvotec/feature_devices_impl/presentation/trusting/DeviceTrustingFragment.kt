package ru.selvotec.feature_devices_impl.presentation.trusting

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.hilt.HiltBaseFragment
import builder.ModelWatcherBuilder
import com.google.android.play.core.appupdate.b_2
import delegates.viewBinding
import app.di2.AppComponentHolder
import extensions.onClick
import javax.inject.Inject
import ru.selvotec.R
import ru.selvotec.feature_devices_impl.databinding.FragmentDeviceTrustingBinding
import trusting.DeviceTrustingViewModel
import watcher.ModelWatcher

class DeviceTrustingFragment : HiltBaseFragment<DeviceTrustingViewModel>(R.layout.fragment_device_trusting, 20) {

    override val viewModel: DeviceTrustingViewModel by viewModels { viewModelFactory }

    val binding: FragmentDeviceTrustingBinding by viewBinding(FragmentDeviceTrustingBinding::bind)

    override val bottomNavVisible: Boolean
        get() = false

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
                // Registered with viewLifecycleOwner, so it is removed when this view is
                // destroyed.
                override fun handleOnBackPressed() = Unit
            }
        )

        // Must be assigned before b_2.n below, because modelWatcher::invoke reads the lateinit and
        // would throw if it were unset.
        modelWatcher = with(ModelWatcherBuilder(6)) {
            watch(DeviceTrustingState::subtitle) { subtitle ->
                binding.tvDeviceTrustingSubtitle.text = subtitle
            }
            watch(DeviceTrustingState::deviceName) { deviceName ->
                binding.tvDeviceTrustingDeviceValue.text = deviceName
            }
            watch(DeviceTrustingState::loginDate) { loginDate ->
                binding.tvDeviceTrustingLoginDateValue.text = loginDate
            }
            watch(DeviceTrustingState::location) { location ->
                binding.tvDeviceTrustingLocationValue.text = location
            }
            // Only the button for the running operation shows progress; NONE clears both.
            watch(DeviceTrustingState::loadingState) { loadingState ->
                binding.btnDeviceTrustingApprove.isLoading = loadingState == LoadingState.APPROVING
                binding.btnDeviceTrustingReject.isLoading = loadingState == LoadingState.REJECTING
            }

            build()
        }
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
}
