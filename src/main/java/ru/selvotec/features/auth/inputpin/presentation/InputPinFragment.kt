/*
 * Runs the PIN unlock screen: digits typed on the custom keyboard fill the pin view, whose
 * listeners pass the text to the view model, and the view model answers with one-shot events that
 * this fragment turns into navigation, a shake animation, PIN clearing or a biometric prompt. The
 * right keyboard button follows the view model's input type state, offering biometrics while the
 * PIN is empty and clearing it otherwise. The left button becomes an exit button behind a
 * confirmation dialog. Biometric support is checked each time the view is created, and a result
 * left by the terms screen is read last.
 */
package ru.selvotec.features.auth.inputpin.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import app.shared.core.utils.hideKeyboardDelay
import app.shared.features.auth.pin.presentation.BaseCodeFragment
import app.shared.features.auth.pin.presentation.BiometricAuthCallback
import app.shared.features.auth.pin.presentation.InputType
import app.shared.navigateSafe
import app.shared.setVisible

import com.google.android.material.transition.MaterialFadeThrough

import java.util.concurrent.Executor

import kotlinx.android.synthetic.main.fragment_code_input.*

import ru.selvotec.coreviews.view.code.PinKeyboard
import ru.selvotec.coreviews.view.code.PinView
import ru.selvotec.R

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class InputPinFragment : BaseCodeFragment(R.layout.fragment_code_input) {

    override val viewModel: InputPinViewModel by viewModels()

    /**
     * Built in onViewCreated and used only by the fingerprint event observer, so the prompt and
     * its info must exist before any prompt is requested.
     */
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    override fun isBackEnabled() = true

    /**
     * Reached when the view model reports the terms accepted, which includes a PIN that passes
     * validation.
     */
    override fun goToMain() {
        navController.navigateSafe(R.id.action_inputPinFragment_to_mainFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvPinSubtitle.setVisible(false)
        tvPinTitle.setText(R.string.pin_title)

        // Biometric callbacks run on the main thread through this executor, and their results go
        // to BiometricAuthCallback, which is given this fragment.
        executor = ContextCompat.getMainExecutor(requireContext())
        biometricPrompt = BiometricPrompt(this, executor, BiometricAuthCallback(this))

        val title = getString(R.string.biometric_title)
        val desc = getString(R.string.biometric_subtitle)
        val cancel = getString(R.string.cancel)

        // The builder requires a negative button text when device credentials are not allowed, so
        // Cancel is set here.
        promptInfo = BiometricPrompt.PromptInfo.Builder().run {
            setTitle(title)
            setDescription(desc)
            setNegativeButtonText(cancel)
            build()
        }

        val biometricManager = BiometricManager.from(requireContext())
        viewModel.apply {
            // Weak biometrics are enough. When they are usable, the view model records it so that
            // an emptied PIN later brings back the fingerprint button, and the prompt is requested
            // right away.
            if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
                fingerprintAvailable = true
                inputTypeState.set(InputType.FINGERPRINT)
                fingerprintEvent.sendEvent()
            } else {
                inputTypeState.set(InputType.NOTHING)
            }
        }

        with(viewModel) {
            termsAcceptedEvent.observe {
                goToMain()
            }

            termsEvent.observe {
                navController.navigateSafe(R.id.action_inputPinFragment_to_termsCompanyFragment)
            }

            chooseCompanyEvent.observe {
                navController.navigateSafe(R.id.action_inputPinFragment_to_chooseCompanyScreenFragment)
            }

            logoutEvent.observe {
                navController.navigateSafe(R.id.action_inputPinFragment_to_authFragment)
            }

            // Clears the whole entered PIN, which is what the right button does in the delete
            // state.
            pinEvent.observe {
                pinView.clear()
            }

            fingerprintEvent.observe {
                biometricPrompt.authenticate(promptInfo)
            }

            // After a wrong PIN, the pin is reset and the text listener is fired by hand with the
            // empty string, so onPinChanged sees "" and the right button returns to fingerprint or
            // nothing.
            shakeEvent.observe {
                hideKeyboardDelay()
                pinView.startAnimation(AnimationUtils.loadAnimation(pinView.context, R.anim.shake_anim))
                pinView.let {
                    it.pin = ""
                    it.updatePin()
                    it.textChangesListener(it.pin)
                }
            }

            // Swap the right keyboard button only when the icon for the input type changes
            inputTypeState.observeState { inputType ->
                if (keyboard.rightCustomBtn != inputType.icon) {
                    keyboard.setRightButton(inputType.icon) {
                        if (inputTypeState.value == InputType.FINGERPRINT) {
                            fingerprintEvent.sendEvent()
                        } else {
                            pinEvent.sendEvent()
                        }
                    }
                }
            }
        }

        // A full PIN goes to the view model for checking, and every edit also reports the text so
        // the input type can be recomputed.
        pinView.setOnFilledListener {
            viewModel.onPinFilled(it)
        }
        pinView.setOnTextChangesListener {
            viewModel.onPinChanged(it)
        }
        keyboard.setKeyboardClickListener {
            pinView.appendChar(it)
        }

        // Replaces whatever the keyboard's left container holds with a full-size exit button.
        // Confirming the dialog logs out, which ends in navigation to the auth screen.
        keyboard.run {
            val exitButton = createLeftButton(
                content = getString(R.string.exit),
                style = R.style.TextAppearancePinExitBtn
            ) {
                MaterialAlertDialogBuilder(requireContext()).apply {
                    setTitle(R.string.logout_dialog_title)
                    setMessage(R.string.logout_dialog_desc)
                    setPositiveButton(R.string.confirm) { _, _ ->
                        viewModel.logout()
                    }
                    setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                }.show()
            }
            leftCustomButtonContainer.removeAllViews()
            leftCustomButtonContainer.addView(exitButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Starts the right button as the delete icon with the same click rule as the state
        // observer: the fingerprint state reopens the prompt, and any other state clears the PIN.
        keyboard.setRightButton(R.drawable.ic_delete) {
            viewModel.apply {
                if (inputTypeState.value == InputType.FINGERPRINT) {
                    fingerprintEvent.sendEvent()
                } else {
                    pinEvent.sendEvent()
                }
            }
        }

        // A local lookup used only for the saved state read below.
        val navController = findNavController()
        // The terms screen hands its answer back through this entry's saved state, removed once
        // read. A missing or false result leaves the screen as it is.
        navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("TERMS_ACCEPTED_RESULT")?.let { isTermAccepted ->
            if (isTermAccepted) {
                viewModel.termsAcceptedEvent.sendEvent()
            }
        }
    }
}
