package ru.selvotec.feature_auth_impl.auth.presentation.otp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.domain.IOtpConfirmationInteractor
import app.keyboard.hideKeyboard
import app.navigation.safeNavigate
import com.google.android.material.transition.MaterialElevationScale
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import otpconfirm.HiltBaseFragment
import otpconfirm.OtpConfirmViewModel
import otpconfirm.OtpSideEffect
import ru.selvotec.R

@AndroidEntryPoint
class AuthIxmeZoFragment : HiltBaseFragment<OtpSideEffect>() {

    @Inject
    lateinit var interactor: IOtpConfirmationInteractor

    /**
     * A factory is needed because OtpConfirmViewModel takes the injected interactor. The delegate
     * is lazy, so interactor is already set by first access.
     */
    override val viewModel: OtpConfirmViewModel by viewModels {
        viewModelFactory { initializer { OtpConfirmViewModel(interactor) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitTransition = MaterialElevationScale(true).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }

        reenterTransition = MaterialElevationScale(false).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
    }

    override fun onSuccessfulConfirmation(sideEffect: OtpSideEffect) {
        // NavigateOnAction is the only side effect handled here.
        when (sideEffect) {
            OtpSideEffect.NavigateOnAction -> {
                // The keyboard is hidden before navigating, so it is closed when the PIN creation
                // screen appears.
                requireView().hideKeyboard()
                navController
                    .safeNavigate(R.id.action_ixmeZoFragment_to_pinCreateFragment)
            }
        }
    }
}
