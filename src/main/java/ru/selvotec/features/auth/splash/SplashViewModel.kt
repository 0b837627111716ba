/*
 * Decides at start-up where the user goes, based on whether a PIN is stored and whether
 * prefs.token2 holds a value. It reports the choice through one of three events that
 * SplashFragment observes.
 */
package ru.selvotec.features.auth.splash

import androidx.lifecycle.viewModelScope
import app.core.common.domain.SessionInteractor
import app.core.common.security.pin.PinManager
import app.core.common.viewmodel.BaseViewModel
import app.core.feature.profile.domain.interactor.impl.ProfileInteractor
import java.security.KeyStoreException
import kotlinx.coroutines.launch
import ru.selvotec.core.data.prefs.Prefs

class SplashViewModel(
    private val pinkman: PinManager,
    private val profileInteractor: ProfileInteractor,
    prefs: Prefs
) : BaseViewModel<SessionInteractor>(pinkman) {
    val inputPinEvent = BaseViewModel.Event<Unit>()
    val authEvent = BaseViewModel.Event<Unit>()
    val createPinEvent = BaseViewModel.Event<Unit>()

    init {
        // A KeyStoreException while checking the PIN counts as no PIN, and the stored PIN is
        // removed. If the token is also non-empty, the else branch below logs the user out.
        val isPinSet = try {
            pinkman.isPinSet()
        } catch (ex: KeyStoreException) {
            ex.printStackTrace()
            pinkman.removePin()
            false
        }
        if (isPinSet && prefs.token2.isNotEmpty()) {
            send(inputPinEvent)
        } else if (prefs.token2.isEmpty() && !isPinSet) {
            send(authEvent)
        } else {
            // Pin and stored token are out of sync: drop the session and start over.
            viewModelScope.launch { logoutAndClearPin() }
        }
    }

    /**
     * Runs in viewModelScope because logout suspends. authEvent is sent only after logout and PIN
     * removal both return, so if logout throws, the event is never sent.
     */
    private suspend fun logoutAndClearPin() {
        profileInteractor.logout()
        pinkman.removePin()
        send(authEvent)
    }

}
