/*
 * Runs one approval request for the statement held in the resolver's state and turns the outcome
 * into either a cached, reduced statement or a user-facing event. The work is bracketed by
 * APPROVAL_STARTED and APPROVAL_FINISHED reductions, so the finish state is reduced on every path
 * that does not throw. On success the statement is stored, the shared DefaultStates.nullStateFlow
 * counter is lowered, and a StatementReducer is reduced. On failure each error kind is mapped to a
 * viewModel event or dispatch.
 */
package app.documents.state

import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.DefaultStates
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import app.statements.cache.StatementCache
import app.context.StateResolver
import app.timer.LogRouter
import app.support.syntax.reduce
import ru.selvotec.core_utils.fromNullableString

class ApprovalContinuation(
    private val viewModel: StatementAttachmentViewModel
) {

    suspend operator fun invoke(resolver: StateResolver) {
        resolver.reduce(MessageState.APPROVAL_STARTED)
        // This throws after APPROVAL_STARTED has already been reduced, so APPROVAL_FINISHED is
        // never reduced when the state has no approval. The cast also throws if the state is not a
        // StatementDetailsState.
        val approvalId = (resolver.resolve() as StatementDetailsState).approval?.id
            ?: throw IllegalStateException("approvalId can not be null")
        val result = viewModel.gateway.execute(
            viewModel.gateway.approvalRequest(
                (resolver.resolve() as StatementDetailsState).statement.id,
                approvalId
            )
        )
        LogRouter.logger.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                val statement = result.value
                StatementCache.store(statement)
                // The counter is only decremented when it holds a value, so 3 becomes 2 while null
                // stays null.
                val counter = DefaultStates.nullStateFlow
                val value = counter.value
                if (value != null) {
                    counter.value = value - 1
                }
                resolver.reduce(
                    StatementReducer(
                        statement
                    )
                )
            }
            is Failure -> when (val failure = result.error) {
                is ApiError -> {
                    val apiError = failure.body
                    val fields = apiError.fields
                    if (fields != null) {
                        val firstError = fields.firstOrNull()
                        // The message is the first message of the first field, else the detail,
                        // else an empty string. An empty but non-null fields list still takes this
                        // branch and falls through to the detail.
                        val error = firstError?.messages?.firstOrNull() ?: apiError.detail ?: ""
                        viewModel.sendEvent(
                            ValidationErrorOccurred(
                                fields,
                                error.fromNullableString()
                            )
                        )
                    } else if (apiError.title.isNullOrEmpty() && apiError.detail.isNullOrEmpty()) {
                        // This is sent only when both title and detail are null or empty.
                        // Otherwise SomeErrorOccurred carries whichever part is missing as an
                        // empty string.
                        viewModel.sendEvent(UnknownErrorOccurred)
                    } else {
                        viewModel.sendEvent(
                            SomeErrorOccurred(
                                AddressDraft(
                                    apiError.title ?: "", apiError.detail ?: ""
                                )
                            )
                        )
                    }
                }
                is ConnectionError -> {
                    viewModel.sendEvent(ConnectionFailed)
                }
                is ServerError -> {
                    // Only these three server error types trigger a dispatch; any other type is
                    // ignored.
                    when (failure.type) {
                        is SessionExpired -> viewModel.dispatchTokenUpdateIfExpired()
                        is TooManyRequests -> viewModel.dispatchTooManyRequests()
                        is UnknownError -> viewModel.dispatchUnknownError()
                        else -> Unit
                    }
                }
                is InternalFailure -> Unit
                is CircuitBreaker -> {
                    viewModel.sendEvent(CircuitBreakerError)
                }
                else -> Unit
            }
            else -> Unit
        }
        // This is reduced after success and after every failure kind, including InternalFailure
        // and unmatched failures, which send nothing.
        resolver.reduce(MessageState.APPROVAL_FINISHED)
    }
}
