/*
 * Fetches the signing document for the document held in the resolver's state and reduces it with
 * SignDocumentReducer on success. On failure, onError clears the shared AtomicBoolean flag, and
 * the error is turned into a viewModel event or dispatch. The flag is cleared for ApiError,
 * ConnectionError, ServerError and any unmatched failure. It is left as it was on success and on
 * InternalFailure.
 */
package app.documents.state

import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.reducers.SignDocumentReducer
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
import java.util.concurrent.atomic.AtomicBoolean
import ru.selvotec.core_utils.fromNullableString

class SignDocumentContinuation(
    private val flag: AtomicBoolean,
    private val resolver: StateResolver,
    private val viewModel: StatementAttachmentViewModel
) {

    suspend operator fun invoke() {
        // The cast throws if the state is not a StatementDetailsState, and `!!` throws when it has
        // no document. Both happen before the flag is touched, so the flag keeps its value.
        val document = (resolver.resolve() as StatementDetailsState).document!!
        val result = viewModel.documentSigner.getSignDocument(document.id)
        // Always returns false, so `if (!onError())` clears the flag and still runs its body.
        val onError = {
            flag.set(false)
            false
        }
        LogRouter.logger.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                resolver.reduce(SignDocumentReducer(result.value))
            }
            is Failure -> when (val failure = result.error) {
                is ApiError -> {
                    val apiError = failure.body
                    if (!onError()) {
                        val fields = apiError.fields
                        if (fields != null) {
                            val firstError = fields.firstOrNull()
                            // The first message of the first field is used, else the detail, else
                            // an empty string. An empty fields list falls through to the detail.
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
                            // Otherwise missing parts become empty strings in SomeErrorOccurred.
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
                    // The flag is cleared after any server error type, including ones that
                    // dispatch nothing.
                    onError()
                }
                is InternalFailure -> Unit
                else -> {
                    // Any remaining failure clears the flag, and only CircuitBreaker also sends an
                    // event.
                    onError()
                    if (failure is CircuitBreaker) {
                        viewModel.sendEvent(CircuitBreakerError)
                    }
                }
            }
            else -> Unit
        }
    }
}
