/*
 * Runs the two-step PIN creation screen. The first filled PIN is kept in the view model's
 * currentPin, and a second fill must match it. On a match, pinkman saves the PIN and companies are
 * loaded. On a mismatch, currentPin is reset so entry starts over. One-shot events from the view
 * model drive every screen change. Navigation results written into this back stack entry are
 * turned into company-selection and terms events.
 */
package ru.selvotec.features.auth.createpincode

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import kotlinx.coroutines.launch
import ru.selvotec.R
import ru.selvotec.coreviews.view.code.PinKeyboard
import ru.selvotec.coreviews.view.code.PinView
import app.main.features.auth.pin.CodeInputFragment
import app.main.setVisible

class CreatePinFragment : CodeInputFragment(R.layout.fragment_code_input) {

    override val viewModel by viewModels<CreatePinViewModel>()
    override val isBackEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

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
            // The event observers are registered before the listeners and saved-state reads below,
            // which post the same events.
            observeEvent(pinReadyEvent) { showInitialPinState() }
            observeEvent(clearPinEvent) { requireView().findViewById<PinView>(R.id.pinView).clear() }
            observeEvent(pinSetEvent) { showEnterRepeatPin() }
            observeEvent(pinMismatchEvent) { showPinMismatch() }
            observeEvent(termsAcceptedEvent) { showTermsAcceptedState() }
            observeEvent(companySelectEvent) { searchCompany() }
            observeEvent(companyRequiredEvent) { showSelectCompanyFirst() }
            observeEvent(pinErrorEvent) { showPinCodeError() }

            requireView().findViewById<PinView>(R.id.pinView).setOnFilledListener { text ->
                if (currentPin.isEmpty()) {
                    currentPin = text
                    // The clear is posted before pinSetEvent, so the field is already empty when
                    // the repeat prompt appears.
                    postEvent(clearPinEvent)
                    postEvent(pinSetEvent)
                } else {
                    if (currentPin == text) {
                        // The coroutine is tied to the view model, not the view, so saving and
                        // loading continue if the view is recreated meanwhile.
                        viewModelScope.launch {
                            // The PIN is stored before companies are loaded, because company
                            // selection only follows a saved PIN.
                            pinkman.createPin(text)
                            loadCompaniesAndEmit()
                        }
                    } else {
                        // Both entries must be typed again after a mismatch. For example, "1234"
                        // then "1243" resets currentPin to "" and posts a clear and a mismatch.
                        currentPin = ""
                        postEvent(clearPinEvent)
                        postEvent(pinMismatchEvent)
                    }
                }
            }

            requireView().findViewById<PinKeyboard>(R.id.keyboard).setKeyboardClickListener{
                requireView().findViewById<PinView>(R.id.pinView).addChar(it)
            }

            // The delete button is shown only while the PIN field holds at least one character.
            requireView().findViewById<PinView>(R.id.pinView).setOnTextChangesListener {
                requireView().findViewById<PinKeyboard>(R.id.keyboard).setRightCustomButtonVisible(it.isNotEmpty())
            }

            requireView().findViewById<PinKeyboard>(R.id.keyboard).setRightCustomButton(R.drawable.ic_delete) {
                requireView().findViewById<PinView>(R.id.pinView).removeLastChar()
            }

            // These are results written into this back stack entry by a returning destination. The
            // company result is removed once read; get leaves the terms result in place, so it is
            // read again each time this view is recreated. The key must match the writer's.
            findNavController().currentBackStackEntry?.savedStateHandle
                ?.remove<Boolean>("CHOOSE_COMPANY_RESULT")?.let {
                    // A false result is ignored, and only a true one leads to the events below.
                    if (it) {
                        postEvent(companySelectEvent)
                        // If the documents are already confirmed, terms are treated as accepted.
                        // Otherwise the user is told a company step is still needed.
                        if (prefs.isDocumentsConfirmed2()) {
                            postEvent(termsAcceptedEvent)
                        } else {
                            postEvent(companyRequiredEvent)
                        }
                    }
                }

            findNavController().currentBackStackEntry?.savedStateHandle
                ?.get<Boolean>("TERMS_ACCEPTED_RESULT")?.let {
                    if (it) {
                        postEvent(termsAcceptedEvent)
                    }
                }

            // The PIN view and title are reset each time the view is created, after the pending
            // results have been posted.
            showInitialPinState()
        }

    }

    /**
     * Restores the first-entry look: the delete button is hidden and the PIN text is emptied and
     * cleared. onTextChanged is fired with the empty text so its listeners see the reset, and the
     * subtitle and create title are shown.
     */
    fun showInitialPinState() {
        requireView().findViewById<PinKeyboard>(R.id.keyboard).setRightCustomButtonVisible(false)
        requireView().findViewById<PinView>(R.id.pinView).run {
            text = ""
            clear()
            onTextChanged.invoke(text)
        }
        setVisible(
            requireView().findViewById(R.id.tvPinSubtitle),
            true
        )
        requireView().findViewById<AppCompatTextView>(R.id.tvPinTitle).setText(R.string.pin_title_create)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
