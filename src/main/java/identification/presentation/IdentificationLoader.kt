/*
 * Loads the identification state for the view model's userId through apiGateway. On success it
 * posts a LocationDataEvent wrapping the state to stateData and then clears state. An Empty result
 * is logged as an exception and sets stateData to IdentificationIdle. Failures map to events as in
 * the execute loader, using early returns instead of nesting. Unlike that loader, no progress
 * value is posted at the end.
 */
package identification.presentation

import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.BaseViewModel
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
import app.providers.FragmentLambda
import app.sync4.LoadIdentificationStateSuspend
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState

internal class IdentificationLoader(private val viewModel: MessageState) {

    suspend fun load() {
        val result = viewModel.apiGateway.execute(
            request = LoadIdentificationStateSuspend(viewModel.userId, apiGateway = viewModel.apiGateway),
        )
        // Built with the number 21 and the view model. Its Boolean result is checked only in the
        // ApiError branch, and other branches call it just for its effect.
        val hideBlock = FragmentLambda(21, viewModel)
        AppLogger.tag("ViewModelExecute")
        AppLogger.d("unwrap: result $result")

        if (result is Success) {
            val identificationState: IdentificationState = result.value
            // The state is posted before clearState is called, so it is set ahead of the clear.
            BaseViewModel.post(viewModel.stateData, LocationDataEvent(identificationState))
            viewModel.clearState()
        } else if (result is Empty) {
            // Empty is treated as an error. It is logged with a fresh exception, and the state is
            // reset to IdentificationIdle rather than left unchanged.
            AppLogger.e(Exception("Empty identification request"))
            BaseViewModel.setValue(viewModel.stateData, IdentificationIdle)
        } else if (result is Failure) {
            when (val error = result.error) {
                is ApiError -> {
                    val apiError = error.error
                    // A true result ends the method with no validation, message or finish event.
                    if (hideBlock()) return
                    val fields = apiError.fields
                    val detail = apiError.detail
                    // Field errors win. The message is the first field's first message, else
                    // detail, else "". The return skips the message and finish steps below.
                    if (fields != null) {
                        val messageLines = fields.firstOrNull()?.messages
                        val message = messageLines?.firstOrNull() ?: detail ?: ""
                        BaseViewModel.postEvent(viewModel.validationErrorEvent, Pair(fields, message))
                        return
                    }
                    val title = apiError.title
                    // Either non-empty value is enough, and a null title or detail becomes "".
                    if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                        BaseViewModel.postEvent(
                            viewModel.errorMessageEvent,
                            AddressDraft(title ?: "", detail ?: ""),
                        )
                        return
                    }
                    // Reached only when fields is null and both title and detail are null or
                    // empty.
                    BaseViewModel.trigger(viewModel.finishEvent)
                }

                is ConnectionError -> {
                    // hideBlock runs before retryEvent is triggered, and its result is ignored.
                    hideBlock()
                    BaseViewModel.trigger(viewModel.retryEvent)
                }

                is ServerError -> {
                    // At most one of these is invoked, matching the server error type.
                    val onTooManyRequests = SyncStepAction(viewModel, 18)
                    val onUnknownError = SyncStepAction(viewModel, 19)
                    val onSessionExpired = SyncStepAction(viewModel, 20)
                    when (error.type) {
                        is SessionExpired -> onSessionExpired()
                        is TooManyRequests -> onTooManyRequests()
                        is UnknownError -> onUnknownError()
                        else -> Unit
                    }
                    // Runs after the chosen action, and also when no type matched.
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
    }
}
