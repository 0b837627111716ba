/*
 * Runs a signing request built from the signing repository and loadingState, then maps any failure
 * onto view-model events. hideBlock is called on most failure paths. Its Boolean result matters
 * only for ApiError, where true suppresses every error event. Whatever the outcome, the method
 * ends by posting a progress pair of false and the current stateData value.
 */
package identification.presentation

import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.BaseViewModel
import app.documents.signing.SigningRequest
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.home2.SyncStepAction
import app.logging.AppLogger

internal class ExecuteLoader(
    private val viewModel: MessageState,
    private val loadingState: Long,
) {

    suspend fun load() {
        val result = viewModel.signingRepository.execute(
            request = SigningRequest(viewModel.signingRepository, loadingState),
        )
        // Invoked as a function returning Boolean. Outside the ApiError branch its return value is
        // ignored and it is called only for its effect.
        val hideBlock = ButtonClickListener(viewModel, loadingState)
        AppLogger.tag("ViewModelExecute")
        AppLogger.d("unwrap: result $result")

        if (result is Success) {
            result.value
        } else if (result is Failure) {
            when (val error = result.error) {
                is ApiError -> {
                    val apiError = error.error
                    // When hideBlock() returns true, an ApiError posts nothing at all, neither a
                    // validation error, nor a message, nor finish.
                    if (!hideBlock()) {
                        val fields = apiError.fields
                        val detail = apiError.detail
                        // Field errors win over title and detail. The message takes the first
                        // field's first message, else detail, else "". For example, fields=[] with
                        // detail="Bad" gives ("[]", "Bad") as the pair.
                        if (fields != null) {
                            val messageLines = fields.firstOrNull()?.messages
                            val message = messageLines?.firstOrNull() ?: detail ?: ""
                            BaseViewModel.postEvent(viewModel.validationErrorEvent, Pair(fields, message))
                        } else {
                            val title = apiError.title
                            // A non-empty title or detail is enough, and the absent one becomes
                            // "".
                            if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                BaseViewModel.postEvent(
                                    viewModel.errorMessageEvent,
                                    AddressDraft(title ?: "", detail ?: ""),
                                )
                            } else {
                                // Reached only when fields is null and both title and detail are
                                // null or empty.
                                BaseViewModel.trigger(viewModel.finishEvent)
                            }
                        }
                    }
                }

                is ConnectionError -> {
                    hideBlock()
                    // hideBlock runs first, then retryEvent is triggered.
                    BaseViewModel.trigger(viewModel.retryEvent)
                }

                is ServerError -> {
                    // Only one of these runs, chosen by the server error type. Unmatched types run
                    // none.
                    val onTooManyRequests = SyncStepAction(viewModel, 14)
                    val onUnknownError = SyncStepAction(viewModel, 15)
                    val onSessionExpired = SyncStepAction(viewModel, 16)
                    when (error.type) {
                        is SessionExpired -> onSessionExpired()
                        is TooManyRequests -> onTooManyRequests()
                        is UnknownError -> onUnknownError()
                        else -> Unit
                    }
                    // Called after the chosen action, and also when no type matched.
                    hideBlock()
                }

                is InternalFailure -> Unit

                is CircuitBreaker -> {
                    hideBlock()
                    BaseViewModel.trigger(viewModel.messageEvent)
                }

                else -> hideBlock()
            }
        }

        // Runs after every branch, including Success and InternalFailure, so progress is reset on
        // each outcome.
        BaseViewModel.post(viewModel.progressState, Pair(false, viewModel.stateData.getLiveValue()))
    }
}
