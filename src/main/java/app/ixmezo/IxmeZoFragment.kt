/*
 * Provides the base screen for entering a confirmation code. User input goes to the view model:
 * typing, clearing the error, resending and navigating up. A watcher maps each state property to
 * its views, then the view model is observed, with states rendered through that watcher. Each side
 * effect is passed to the subclass as a successful confirmation. Subclasses supply only the view
 * model and the success handler.
 */
package app.ixmezo

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.company.model.BaseFragment
import clicks.onClick as bindClick
import extensions.focusAndShowKeyboard
import org.orbitmvi.orbit.viewmodel.observe
import ru.selvotec.R
import ru.selvotec.core_utils.resolve
import ru.selvotec.feature_confirmation.databinding.FragmentIxmeZoBinding
import viewbinding.viewBinding
import adapter.diff.ModelNode as ModelWatcher
import watcher.bindings

/**
 * Base fragment for OTP confirmation with code input and resend functionality.
 */
abstract class IxmeZoFragment<T> : BaseFragment(R.layout.fragment_otp_confirmation) {

    abstract override fun getViewModel(): BaseIxmeZoViewModel
    /**
     * Receives every side effect the view model posts, cast to T without a check.
     */
    abstract fun onSuccessfulConfirmation(token: T)
    protected val binding by viewBinding { FragmentIxmeZoBinding.bind(it) }

    /**
     * Assigned in onViewCreated before observe is called, because the bound reference
     * modelWatcher::render reads it immediately and an unassigned lateinit would throw.
     */
    private lateinit var modelWatcher: ModelWatcher
    /**
     * Declared final, so the bottom navigation stays hidden on every subclass screen.
     */
    final override fun isBottomNavVisible() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            tietIxmeZoCode.focusAndShowKeyboard()
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            tilIxmeZoCode.setEndIconOnClickListener { viewModel.resetState(AddressFormState.errorCleared) }
            // Fires on every text change, including ones caused by setText in the code binding
            // below, so each change is revalidated.
            tietIxmeZoCode.doAfterTextChanged { input ->
                viewModel.onCodeValidationRequested(input.toString())
            }
            btnIxmeZoResend.bindClick(viewModel::resendCode)
        }

        with(binding) {
            modelWatcher =
                bindings<BaseIxmeZoState> {
                    // The equality check skips setText when the field already shows the state's
                    // code. Otherwise each render would rewrite the text and fire the text-changed
                    // listener again.
                    binding(BaseIxmeZoState::code) { code ->
                        if (tietIxmeZoCode.text?.toString() != code) {
                            tietIxmeZoCode.setText(code)
                        }
                    }
                    // Caps typed input at the state's code length, e.g. 6 lets at most six
                    // characters in.
                    binding(BaseIxmeZoState::codeLength) { codeLength ->
                        tietIxmeZoCode.filters = arrayOf(InputFilter.LengthFilter(codeLength))
                    }
                    // Only an ErrorInputCodeFieldState shows a message. Every other field state
                    // clears the error to null.
                    binding(BaseIxmeZoState::inputCodeFieldState) { fieldState ->
                        tilIxmeZoCode.error =
                            if (fieldState is ErrorInputCodeFieldState) {
                                resolve(requireContext(), fieldState.message)
                            } else {
                                null
                            }
                    }
                    binding(BaseIxmeZoState::title) { title ->
                        toolbar.title = resolve(requireContext(), title)
                    }
                    binding(BaseIxmeZoState::subtitle) { subtitle ->
                        tvIxmeZoSubtitle.text = resolve(requireContext(), subtitle)
                    }
                    // The button is enabled only for EnabledResendCodeButtonState, but its title
                    // is resolved and shown in every state.
                    binding(BaseIxmeZoState::resendCodeButtonState) { buttonState ->
                        btnIxmeZoResend.isEnabled = buttonState is EnabledResendCodeButtonState
                        btnIxmeZoResend.text = resolve(requireContext(), buttonState.title)
                    }
                    binding(BaseIxmeZoState::isLoading) { isLoading ->
                        progressBar.isVisible = isLoading
                    }
                }
        }

        viewModel.observe(
            viewLifecycleOwner,
            modelWatcher::render,
            { @Suppress("UNCHECKED_CAST") onSuccessfulConfirmation(it as T) },
        )
    }
}
