/*
 * Code-confirmation screen reached from sign-in. It builds OtpConfirmViewModel from the phone and
 * hash in its arguments and gives it to the generic base through getViewModel. The base calls back
 * with an OtpSideEffect. When confirmation succeeds, the screen hides the keyboard and moves to
 * PIN creation. Apart from that it only sets the back icon and the same elevation-scale
 * transitions the other auth screens use.
 */
package ru.selvotec.feature_auth_impl.auth.presentation.otp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.company.model.LazyProvider
import app.di2.ComponentFactory6
import app.ixmezo.BaseIxmeZoViewModel
import app.keyboard.hideKeyboard
import app.payment3.CoroutineFlowUtils
import com.google.android.material.transition.MaterialElevationScale
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import otpconfirm.HiltBaseFragment
import otpconfirm.OtpConfirmViewModel
import otpconfirm.OtpSideEffect
import ru.selvotec.R

@AndroidEntryPoint
class AuthIxmeZoFragment : HiltBaseFragment<OtpSideEffect>() {

    /** Set by the generated base (otpconfirm.HiltBaseFragment) from the fragment component. */
    @Inject
    lateinit var factory: ComponentFactory6

    /**
     * The factory runs only when the view model is first created, and reads the arguments at that
     * point; requireArguments throws if the fragment was opened without any.
     */
    private val viewModel: OtpConfirmViewModel by viewModels {
        // The sign-in screen opens this one with the phone and the hash of the code sent to it.
        LazyProvider { factory.create(requireArguments().getString("phone"), requireArguments().getString("hash")) }
    }

    /**
     * Returned under the base's type, BaseIxmeZoViewModel, so the base can work with it.
     */
    override fun getViewModel(): BaseIxmeZoViewModel = viewModel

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
        // Sets the back icon on the toolbar that the base's binding provides.
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
    }

    override fun onSuccessfulConfirmation(sideEffect: OtpSideEffect) {
        // NavigateOnAction is the only effect handled here.
        when (sideEffect) {
            OtpSideEffect.NavigateOnAction -> {
                // The keyboard is hidden while this view still exists, and only then does
                // navigation go to PIN creation.
                requireView().hideKeyboard()
                CoroutineFlowUtils
                    .navigateSafely(findNavController(), R.id.action_ixmeZoFragment_to_pinCreateFragment)
            }
        }
    }
}
