/*
 * Shows the OTP confirmation screen and feeds it from navigation arguments and the view model. The
 * code and any error passed in the arguments are pushed into the view model first. After that the
 * toolbar is tied to navigation and the input gets focus. Each view model stream is then bound to
 * a view handler: errors, loading, validity, the resend result, the resend countdown and
 * finishing.
 */
package ru.selvotec.features.auth.confirm.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.transition.MaterialSharedAxis
import app.main.features.auth.otp.presentation.BaseFragment
import app.main.features.auth.otp.presentation.OtpFragmentArgs
import kotlinx.coroutines.launch
import ru.selvotec.R

class IxmeZoFragment : BaseFragment<IxmeZoViewModel>(R.layout.fragment_otp_confirmation) {

    override val viewModel by viewModels<IxmeZoViewModel>()
    private val args by navArgs<OtpFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shared Z-axis motion runs forward on enter and backward on return, and both transitions
        // use the same large motion duration.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // The error and code from the arguments are written into the view model before any
            // observer below is attached.
            update(codeError, args.error)
            update(codeInput, args.code)

            val appBarConfiguration = AppBarConfiguration(navController.graph)
            requireView().findViewById<Toolbar>(R.id.toolbar)
                .setupWithNavController(navController, appBarConfiguration)

            // The focus request is posted to the view's message queue, so it runs after the
            // current view-creation pass instead of during it.
            requireView().findViewById<TextInputEditText>(R.id.etOtpInput).post {
                requireView().findViewById<TextInputEditText>(R.id.etOtpInput).requestFocus()
            }

            // observeOtpState runs in the fragment's lifecycleScope, so the coroutine is cancelled
            // when that lifecycle ends.
            lifecycleScope.launch { observeOtpState() }
            requireView().findViewById<MaterialButton>(R.id.btnRequestOtpAgain)
                .setOnClickListener { requestOtpAgain() }

            observe(codeError, ::showCodeError)
            observeEvent(finishEvent) { finishIxmeZo() }

            observe(isLoading) { handleLoadingState() }
            observe(isCodeValid) { handleValidState(requireView().findViewById(R.id.btnNext), requireView().findViewById(R.id.btnRequestOtpAgain)) }
            // Success shows a confirmation, and Error shows the message carried by the result.
            observeEvent(resendResult) { result ->
                when (result) {
                    is ResendResult.Success -> showResendSuccess(requireContext())
                    is ResendResult.Error -> showResendError(requireContext(), result.message)
                }
            }
            observe(isResendEnabled) { handleResetTimerState(requireView().findViewById(R.id.btnRequestOtpAgain), requireView().findViewById(R.id.tvResetTimer)) }
            observe(timerText) { showTimerText(requireView().findViewById(R.id.tvResetTimer)) }

            // Each resendEvent starts the resend countdown, which drives isResendEnabled and
            // timerText above.
            observeEvent(resendEvent) { startResendOtpTimer() }
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
