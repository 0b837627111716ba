/*
 * Repeatedly requests the view model's statement until it carries a document id or a failure ends
 * the loop. Each response first reduces STATUS_RECEIVED, and a successful one is passed to
 * loadStatement. A null or empty document id waits startTime before the next request, while a
 * present id stops the loop and passes the id to handleSignDocument. InternalFailure and results
 * that are neither Success nor Failure also wait and retry. Every other failure sets isFinished
 * through onError and reports an event or dispatch.
 */
package app.documents.state

import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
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
import app.context.StateResolver
import app.timer.LogRouter
import app.support.syntax.reduce
import kotlinx.coroutines.delay
import ru.selvotec.core_utils.fromNullableString

class LoadStatementContinuation(
    private val viewModel: StatementAttachmentViewModel,
    private val resolver: StateResolver,
    private val startTime: Long
) {

    suspend operator fun invoke() {
        var isFinished = false
        // Polls the statement until it references a document to sign or an error stops it.
        while (!isFinished) {
            val result = viewModel.gateway.execute(
                viewModel.gateway.statementRequest(viewModel.statement.id)
            )
            resolver.reduce(MessageState.STATUS_RECEIVED)
            // Sets the loop flag and always returns false, so the `if (!onError())` check below
            // both ends the loop and still runs its body.
            val onError = {
                isFinished = true
                false
            }
            LogRouter.logger.tag("BaseOrbitViewModel").d("unwrap: result $result")
            when (result) {
                is Success -> {
                    val statement = result.value
                    viewModel.loadStatement(resolver, statement)
                    val docId = statement.documentId

                    if (docId.isNullOrEmpty()) {
                        // After the wait, the loop re-sends the same request, so a statement that
                        // never gains a document id keeps polling indefinitely.
                        delay(startTime)
                    } else {
                        isFinished = true
                        viewModel.handleSignDocument(resolver, docId)
                    }
                }
                is Failure -> when (val failure = result.error) {
                    is ApiError -> {
                        val apiError = failure.body
                        // The loop is marked finished before the event is chosen.
                        if (!onError()) {
                            val fields = apiError.fields
                            if (fields != null) {
                                val firstError = fields.firstOrNull()
                                // The first message of the first field is used, else the detail,
                                // else an empty string. An empty fields list falls through to the
                                // detail.
                                val error = firstError?.messages?.firstOrNull() ?: apiError.detail
                                ?: ""
                                viewModel.sendEvent(
                                    ValidationErrorOccurred(
                                        fields,
                                        error.fromNullableString()
                                    )
                                )
                            } else if (apiError.title.isNullOrEmpty() && apiError.detail.isNullOrEmpty()) {
                                // This is sent only when both title and detail are null or empty.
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
                    }
                    is ConnectionError -> {
                        onError()
                        viewModel.sendEvent(ConnectionFailed)
                    }
                    is ServerError -> {
                        when (failure.type) {
                            is SessionExpired -> viewModel.dispatchTokenUpdateIfExpired()
                            is TooManyRequests -> viewModel.dispatchTooManyRequests()
                            is UnknownError -> viewModel.dispatchUnknownError()
                            else -> Unit
                        }
                        // The loop ends after any server error, including types that dispatch
                        // nothing.
                        onError()
                    }
                    is InternalFailure -> delay(startTime)
                    else -> {
                        // Any remaining failure ends the loop, and only CircuitBreaker also sends
                        // an event.
                        onError()
                        if (failure is CircuitBreaker) {
                            viewModel.sendEvent(CircuitBreakerError)
                        }
                    }
                }
                else -> delay(startTime)
            }
        }
    }
}
