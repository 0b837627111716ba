/*
 * Loads the screen's state once through the repository when the view model is created and
 * publishes it as UI state in eventFlow. After a successful load it keeps polling with a second
 * request type while the status stays pending, then sends dismissEvent if the final completion is
 * a success or a failure. Both the first load and each poll turn a failure into one event using
 * the same branching by error kind. All of this runs in one coroutine in viewModelScope, so
 * clearing the view model stops the polling loop.
 */
package app.presentation.viewmodel

import analytics.AnalyticsManager
import androidx.lifecycle.viewModelScope
import app.common.result.Failure
import app.common.result.Loading
import app.common.result.Success
import app.company.model.BaseViewModel
import app.company.model.ScreenDetailsError
import app.documents.signing.ProfileOwner
import app.error.ApiError
import app.error.ConnectionError
import app.error.CircuitBreaker
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.appset.EventDispatcher
import app.preferences.PreferenceStore
import app.wallet.bridge.WalletBridgeHelper
import converters.toUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.AppLogger
import mapping.ErrorMapper
import requests.CompaniesSoDebugHelper
import requests.SelfEmploymentResultListener
import ru.selvotec.core.data.security.SecurityStorage
import ru.selvotec.core.presentation.ErrorEvent
import screen.ScreenState
import state.ScreenUiState

/**
 * pinkman is passed straight to BaseViewModel and is not kept as a field here.
 */
internal class ScreenViewModel(
    private val repository:ProfileOwner,
    private val analyticsManager: AnalyticsManager,
    private val resourceProvider:ErrorMapper,
    private val preferences: PreferenceStore,
    pinkman: SecurityStorage
) : BaseViewModel(pinkman) {
    /**
     * Starts at ScreenUiState.Initial, so observers have a value before the first request returns,
     * and every Success replaces it through setState.
     */
    val eventFlow = WalletBridgeHelper<ScreenUiState>(ScreenUiState.Initial)
    /**
     * Sent only after polling ends, when the completion is a success or a failure.
     */
    val dismissEvent = EventDispatcher()
    val messageEvent4 = EventDispatcher()
    val refreshEvent4 = EventDispatcher()


    init {
        // The request starts as soon as the view model is constructed; handleResult returns only
        // after any polling has finished.
        viewModelScope.launch { handleResult() }
    }

    suspend fun handleResult() {
        // The first load uses SelfEmploymentResultListener, while pollUpdates uses
        // CompaniesSoDebugHelper.
        val result = repository.request(SelfEmploymentResultListener(repository))
        AppLogger.tag("ViewModelExecute")
        AppLogger.info("unwrap: result ${result}")

        when (result) {
            is Success -> {
                val state = result.value
                setState(eventFlow, state.toUiState())
                // This suspends until the status is no longer pending, so a failed first load
                // never starts polling.
                pollUpdates(state = state)
            }
            is Loading -> Unit
            is Failure -> {
                when (val error = result.error) {
                    is ApiError -> {
                        val details = error.error
                        val fieldErrors = details.fieldErrors
                        val message = details.message
                        if (fieldErrors != null) {
                            // For example, a first field error whose messages are ["Field
                            // required"] gives "Field required". If the list is empty, or its
                            // first entry has no messages, details.message is used, and "" if that
                            // is null too.
                            val firstMessage = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            postEvent(validationErrorsEvent, Pair(fieldErrors, firstMessage))
                        } else {
                            val title = details.title
                            // A non-empty title or message is enough; whichever one is missing
                            // becomes "".
                            if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                postEvent(errorEvent, ScreenDetailsError(title ?: "", message ?: ""))
                            } else {
                                sendEvent(unknownErrorEvent)
                            }
                        }
                    }
                    is ConnectionError -> {
                        sendEvent(retryEvent)
                    }
                    is ServerError -> {
                        // Each lambda runs only in the branch below that matches error.type.
                        val onTooManyRequests = { handleTooManyRequests() }
                        val onUnexpectedError = { handleUnexpectedError() }
                        val onSessionExpired = { handleSessionExpired() }

                        when (error.type) {
                            is SessionExpired -> onSessionExpired()
                            is TooManyRequests -> onTooManyRequests()
                            is UnknownError -> onUnexpectedError()
                        }
                    }
                    is InternalFailure -> Unit
                    is CircuitBreaker -> {
                        sendEvent(messageEvent)
                    }
                }
            }
        }
    }

    // Re-requests the state once a second while it is still pending.
    suspend fun pollUpdates(state: ScreenState) {
        // The local copy lets the loop condition follow the latest state received.
        var state = state
        // If the state passed in is not pending, no request is made and control goes straight to
        // the completion check.
        while (viewModelScope.isActive && state.status.isPending) {

            val result = repository.request(CompaniesSoDebugHelper(repository))
            AppLogger.tag("ViewModelExecute")
            AppLogger.info("unwrap: result ${result}")
            when (result) {
                is Success -> {
                    val newState = result.value
                    setState(eventFlow, newState.toUiState())
                    // Only a Success updates state. After a Failure the old pending state stays,
                    // so the loop requests again after the delay and posts the error event again
                    // on each failed round.
                    state = newState
                }
                is Loading -> Unit
                is Failure -> {
                    when (val error = result.error) {
                        is ApiError -> {
                            val details = error.error
                            val fieldErrors = details.fieldErrors
                            val message = details.message
                            if (fieldErrors != null) {
                                val firstMessage = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                                postEvent(validationErrorsEvent, Pair(fieldErrors, firstMessage))
                            } else {
                                val title = details.title
                                if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                    postEvent(errorEvent, ScreenDetailsError(title ?: "", message ?: ""))
                                } else {
                                    sendEvent(unknownErrorEvent)
                                }
                            }
                        }
                        is ConnectionError -> {
                            sendEvent(retryEvent)
                        }
                        is ServerError -> {
                            val onTooManyRequests = { handleTooManyRequests() }
                            val onUnexpectedError = { handleUnexpectedError() }
                            val onSessionExpired = { handleSessionExpired() }

                            when (error.type) {
                                is SessionExpired -> onSessionExpired()
                                is TooManyRequests -> onTooManyRequests()
                                is UnknownError -> onUnexpectedError()
                            }
                        }
                        is InternalFailure -> Unit
                        is CircuitBreaker -> {
                            sendEvent(messageEvent)
                        }
                    }
                }
            }
            // The delay is skipped once the new state is no longer pending, so the loop ends
            // without waiting.
            if (state.status.isPending) delay(1000)
        }
        // This check runs however the loop ended. A completion that is neither a success nor a
        // failure ends polling without dismissEvent.
        if (state.completion.isSuccess || state.completion.isFailure) sendEvent(dismissEvent)
    }

    /**
     * Posts the exception message as the error title, with an empty message and the Back action; a
     * null message becomes "".
     */
    fun handleError(e: IllegalStateException) {
        AppLogger.logThrowable(e)
        val screenDetailsError = ScreenDetailsError(e.message.orEmpty(), "", ErrorEvent.Action.Back)
        postEvent(errorEvent, screenDetailsError)
    }
}
