/*
 * Runs the self-employment action behind the screen's single button as a small state machine over
 * EmploymentState. It exposes loading and employment as states, and errors, messages, dialogs and
 * navigation as one-shot events. performAction picks the step for the current state, and
 * checkProfileAndBindEmployer calls bindEmployer through the profile interactor. A VERIFIED status
 * moves the state to SUCCESS and any other status to INVITE_SENT, while a returned error code is
 * reported instead. loadingState is set true before each request and false after it, which also
 * blocks new taps in between.
 */
package ru.selvotec.features.selfemployment

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.main.base.data.entity.ErrorCode
import app.main.base.data.entity.RequestStatus
import app.main.base.data.entity.parseToErrorCodeSafely
import app.main.base.data.pinkman.Pinkman
import app.main.base.domain.BaseInteractor
import app.main.base.presentation.BaseViewModel
import app.main.features.profile.core.domain.interactor.ProfileInteractor
import app.main.features.selfemployment.EmploymentState
import kotlinx.coroutines.launch

internal class TalbeNexViewModel(
    private val profileInteractor: ProfileInteractor,
    pinkman: Pinkman
) : BaseViewModel<BaseInteractor>(pinkman) {

    /**
     * Holds the last reported error code; a later result with the same code is not shown again
     * until a different code arrives.
     */
    private var lastError: ErrorCode? = null

    /**
     * Holds the time of the last accepted tap, taken from elapsedRealtime so that wall-clock
     * changes do not affect the 2000 ms window.
     */
    private var lastActionTime = 0L
    val loadingState = BaseViewModel.State(false)
    val employmentState = BaseViewModel.State(EmploymentState.INITIAL)
    val showErrorEvent = BaseViewModel.Event<String>()
    val showMessageEvent = BaseViewModel.Event<String>()
    val showDialogEvent = BaseViewModel.Event<Unit>()
    val navigateProfileEvent = BaseViewModel.Event<Unit>()
    val refreshEvent = BaseViewModel.Event<Boolean>()
    val navigateEvent = BaseViewModel.Event<Unit>()

    fun performAction() {
        // Ignore taps while loading and repeated taps within two seconds
        if (loadingState.requireValue() || SystemClock.elapsedRealtime() - lastActionTime < 2000) return
        lastActionTime = SystemClock.elapsedRealtime()
        // The value is asserted non-null, and the state starts as INITIAL. INITIAL and INVITE_SENT
        // both rerun the binding without forcing a refresh.
        when (employmentState.value()!!) {
            EmploymentState.INITIAL -> checkProfileAndBindEmployer(false)
            EmploymentState.SUCCESS -> {
                // The loading flag is held while showDialog runs, so taps are ignored until it
                // returns.
                showState(loadingState, true)
                viewModelScope.launch {
                    showDialog(navigateProfileEvent)
                    showState(loadingState, false)
                }
            }
            EmploymentState.ERROR -> showDialog(navigateEvent)
            EmploymentState.INVITE_SENT -> checkProfileAndBindEmployer(false)
        }
    }

    fun checkProfileAndBindEmployer(forceRefresh: Boolean) {
        showState(loadingState, true)
        viewModelScope.launch {
            profileInteractor.runSafely {
                bindEmployer(profileInteractor, forceRefresh)
            }.handleResult {
                val errorCode = it?.errorCode
                if (errorCode != null) {
                    val code = parseToErrorCodeSafely(errorCode)
                    // The message is the fallback text when the code has no label resource; if
                    // neither a label nor a message exists, nothing is shown.
                    val msg = it?.message
                    if (lastError != code) {
                        lastError = code
                        // Reporting runs in its own coroutine, so loadingState may be cleared
                        // below before the message appears.
                        viewModelScope.launch {
                            code.parseToLabelRes()?.let { codeRes ->
                                showErrorMessage(
                                    labelRes = codeRes,
                                    showDialog = showMessageEvent,
                                    showSnackbar = showErrorEvent,
                                    message = msg
                                )
                            } ?: msg?.let {
                                showErrorMessage(
                                    message = it,
                                    showDialog = showMessageEvent,
                                    showSnackbar = showErrorEvent,
                                )
                            }?.let {
                                lastError = code
                            }
                        }
                    }
                } else if (it?.status == RequestStatus.VERIFIED) {
                    showState(employmentState, EmploymentState.SUCCESS)
                } else {
                    showState(employmentState, EmploymentState.INVITE_SENT)
                }
            }
            // Runs once handleResult returns, which clears the spinner and lets performAction
            // accept taps again.
            showState(loadingState, false)
        }
    }
}
