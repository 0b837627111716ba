/*
 * Holds the PIN screen's logic: it checks the session once on creation, validates a completed PIN
 * against the stored one, and tracks which icon the right keyboard button shows. Results reach the
 * fragment only through event channels and the input type state.
 */
package ru.selvotec.features.auth.inputpin.presentation

import androidx.lifecycle.viewModelScope

import app.shared.core.data.pin.PinStorage
import app.shared.core.domain.BaseInteractor
import app.shared.core.presentation.BaseViewModel
import app.shared.core.presentation.BaseViewModel.EventChannel
import app.shared.core.presentation.BaseViewModel.StateHolder
import app.shared.features.auth.pin.domain.InputPinInteractor
import app.shared.features.auth.pin.presentation.InputType

import kotlinx.coroutines.launch

import ru.selvotec.core.data.prefs.Prefs

class InputPinViewModel(
    private val pinkman: PinStorage,
    private val interactor: InputPinInteractor,
    private val prefs: Prefs,
) : BaseViewModel<BaseInteractor>(pinkman) {

    val termsAcceptedEvent = EventChannel<Unit>()
    val chooseCompanyEvent = EventChannel<Unit>()
    val termsEvent = EventChannel<Unit>()
    val logoutEvent = EventChannel<Unit>()
    val inputTypeState = StateHolder(InputType.FINGERPRINT)
    val pinEvent = EventChannel<Unit>()
    val fingerprintEvent = EventChannel<Unit>()
    val shakeEvent = EventChannel<Unit>()
    var fingerprintAvailable = false

    /**
     * Both outcomes of the session check are ignored here.
     */
    init {
        viewModelScope.launch {
            handleResult(
                interactor.checkSession(),
                onSuccess = {},
                onError = {}
            )
        }
    }

    /**
     * Signs out, then deletes the stored PIN, and only then emits the logout event, so the
     * fragment navigates away after both steps finish.
     */
    private suspend fun performLogout() {
        interactor.logout()
        pinkman.removePin()
        logoutEvent.sendEvent()
    }

    fun logout() {
        viewModelScope.launch {
            performLogout()
        }
    }

    /**
     * For example, "12" gives DELETE, while "" gives FINGERPRINT when biometrics were found usable
     * and NOTHING otherwise.
     */
    fun onPinChanged(pin: String) {
        val inputType = if (pin.isNotEmpty()) {
            InputType.DELETE
        } else if (fingerprintAvailable) {
            InputType.FINGERPRINT
        } else {
            InputType.NOTHING
        }
        inputTypeState.set(inputType)
    }

    /**
     * A valid PIN leads the fragment to the main screen, and a wrong one triggers the shake and
     * reset.
     */
    fun onPinFilled(pin: String) {
        viewModelScope.launch {
            if (pinkman.isValidPin(pin)) {
                termsAcceptedEvent.sendEvent()
            } else {
                shakeEvent.sendEvent()
            }
        }
    }
}
