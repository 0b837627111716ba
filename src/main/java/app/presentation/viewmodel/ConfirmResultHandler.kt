/*
 * Fetches profile data and, unless its status already equals 2, loads preferences with key 2
 * before starting a status sync. Failures at either stage go to handleFailure, which differs
 * between stages only in the step numbers it gives SyncStepAction for server errors. The sync is
 * launched in viewModelScope, not awaited, so invoke returns before it runs.
 */
package app.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.timer.LogRouter
import app.company.model.AddressDraft
import app.capture.FragmentScopes
import kotlinx.coroutines.launch
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent as AnalyticsEvent

internal class ConfirmResultHandler(
    private val viewModel: ScreenViewModel
) {
    suspend operator fun invoke() {
        val result = fetchWithDefaults(viewModel.resourceProvider, null, false)
        LogRouter.debug("ViewModelExecute", "unwrap: result ", result)
        when (result) {
            is Success -> {
                val data = result.value as ProfileData
                // A status value of 2 skips the preferences load and goes straight to the sync.
                if (data.status.value == 2L) {
                    // Starts a separate coroutine, so the return below does not wait for
                    // SyncStatusHandler to finish.
                    viewModel.viewModelScope.launch { SyncStatusHandler(viewModel)() }
                    return
                }
                val r = viewModel.preferences.load(2L)
                LogRouter.debug("ViewModelExecute", "unwrap: result ", r)
                when (r) {
                    is Success -> {
                        FragmentScopes.trackEvent(
                            viewModel.analyticsManager,
                            AnalyticsEvent.LEGAL_FORM_CHANGED
                        )
                        viewModel.viewModelScope.launch { SyncStatusHandler(viewModel)() }
                    }
                    is Empty -> {}
                    is Failure -> {
                        // Server errors from this second stage map to steps 26, 27 and 28, unlike
                        // the 22, 23 and 24 used when the first fetch fails.
                        handleFailure(r.error, 26, 27, 28)
                    }
                }
            }
            is Empty -> {}
            is Failure -> {
                handleFailure(result.error, 22, 23, 24)
            }
        }
    }

    private fun handleFailure(
        error: AppError,
        tooManyRequestsStep: Int,
        unknownErrorStep: Int,
        sessionExpiredStep: Int
    ) {
        when (error) {
            is ApiError -> {
                val msg = error.error
                val fields = msg.fields
                val detail = msg.detail
                if (fields != null) {
                    // Takes the first message of the first field, then falls back to detail, then
                    // to an empty string; an empty fields list with a null detail gives an empty
                    // message.
                    val messageToShow = fields.firstOrNull()?.messages?.firstOrNull()
                        ?: detail
                        ?: ""
                    viewModel.messageEvent.emit(
                        Pair(fields, messageToShow)
                    )
                } else if ((msg.title != null && msg.title.isNotEmpty()) || (detail != null && detail.isNotEmpty())) {
                    // Reached only when fields is null and title or detail is non-empty; a null
                    // part becomes an empty string in the draft.
                    viewModel.navigationEvent.emit(
                        AddressDraft(
                            title = msg.title ?: "",
                            detail = detail ?: ""
                        )
                    )
                } else {
                    // Nothing to show: fields is null and title and detail are both null or empty.
                    viewModel.finishEvent.emitUnit()
                }
            }
            is ConnectionError -> {
                viewModel.retryEvent.emitUnit()
            }
            is ServerError -> {
                when (error.type) {
                    is SessionExpired -> SyncStepAction(viewModel, sessionExpiredStep).invoke()
                    is TooManyRequests -> SyncStepAction(viewModel, tooManyRequestsStep).invoke()
                    is UnknownError -> SyncStepAction(viewModel, unknownErrorStep).invoke()
                }
            }
            is InternalFailure -> {}
            is CircuitBreaker -> {
                viewModel.dialogEvent.emitUnit()
            }
        }
    }
}
