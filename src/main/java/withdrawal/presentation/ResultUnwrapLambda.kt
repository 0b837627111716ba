/*
 * Runs the requisite load task through the dispatcher's safeCall and acts on its outcome. On
 * success it stores the requisite, pushes state, clears the condition, schedules a delayed
 * settings fetch and starts collecting the commission clear. On failure each error kind becomes a
 * view model event or a permission check continuation, except InternalFailure, which is dropped.
 */
package withdrawal.presentation

import app.context.StateResolver
import app.payment3.collectFromSource
import app.company.model.AddressDraft
import dispatch.WithdrawalDispatcher
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import logging.Logging
import logging.taggedMessage
import app.common.result.Failure
import app.common.result.Success
import banking.task.RequisiteLoadTask
import ru.selvotec.core_utils.fromNullableString
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred

private class ResultUnwrapLambda( val viewModel: WithdrawalViewModel, val pollInterval: Long,)

private suspend operator fun ResultUnwrapLambda.invoke(state: StateResolver) {
    /**
     * The cast throws ClassCastException if the view model's dispatcher is not a
     * WithdrawalDispatcher.
     */
    val dispatcher = viewModel.dispatcher as WithdrawalDispatcher
    /**
     * pollInterval goes to the task and is reused below as the delay for the settings fetch.
     */
    val result = dispatcher.safeCall(RequisiteLoadTask(dispatcher, pollInterval))
    val logger = Logging.tree
    logger.d(taggedMessage(logger, "BaseOrbitViewModel", "unwrap: result ", result))
    when (result) {
        is Success -> {
            viewModel
                .apply {
                    selectedRequisite = result.value
                    updateState(state)
                    // The condition is reset only after updateState has run with the new
                    // requisite.
                    condition = null
                    fetchSettingsDelayed(pollInterval, state)
                    collectFromSource(viewModel, true, ClearPendingLambda(viewModel))
                }
        }
        is Failure -> {
            // InternalFailure falls into an empty branch, so no event is sent for it.
            when (val e = result.error) {
                is InternalFailure -> { /* do nothing */ }
                is ApiError -> {
                    e.error.apply {
                        val fieldList = fields
                        when {
                            // Any non-null fields list, even an empty one, takes this branch:
                            // fields [{messages: ["Too low"]}] sends "Too low", while an empty
                            // list falls back to detail and then to an empty string.
                            fieldList != null -> {
                                // first message of the first field, else the detail text
                                val message = fieldList.firstOrNull()?.messages?.firstOrNull()
                                    ?: detail
                                    ?: ""
                                viewModel.sendEvent(ValidationErrorOccurred(fieldList, fromNullableString(message)))
                            }
                            // Reached only when fields is null; a non-empty title or detail sends
                            // both, each defaulted to empty, inside an AddressDraft.
                            title.isNullOrEmpty().not() || detail.isNullOrEmpty().not() -> {
                                viewModel.sendEvent(SomeErrorOccurred(AddressDraft(title.orEmpty(),
                                    detail.orEmpty())))
                            }
                            else -> viewModel.sendEvent(UnknownErrorOccurred)
                        }
                    }
                }
                is ServerError -> {
                    // Each server error type passes its own code to CheckPermissionContinuation:
                    // 10 for SessionExpired, 8 for TooManyRequests and 9 for UnknownError; any
                    // other type does nothing.
                    when (e.type) {
                        is SessionExpired -> { CheckPermissionContinuation(viewModel, 10).invoke() }
                        is TooManyRequests -> { CheckPermissionContinuation(viewModel, 8).invoke() }
                        is UnknownError -> { CheckPermissionContinuation(viewModel, 9).invoke() }
                    }
                }
                is ConnectionError -> { viewModel.sendEvent(ConnectionFailed) }
                is CircuitBreaker -> {
                    viewModel.sendEvent(CircuitBreakerError)
                }
            }
        }
    }
}
