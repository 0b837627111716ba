/*
 * Signs the document stored in the screen state and turns the outcome into either a processed
 * signed document or a user-facing event. The loading flag is switched on before the call. On
 * success, the result goes to processSignedDocument with false. On failure, the error kind maps to
 * a model callback or an event: API errors carrying fields become a validation event, and other
 * API errors become a titled error or an unknown-error event.
 */
package app.documents.state

import app.company.model.AddressDraft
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
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import logging.AppLogger
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core_utils.fromNullableString

internal class SignDocumentLoader(
    private val model: StatementAttachmentViewModel,
) {

    suspend operator fun invoke(resolver: SimpleSyntax<StatementDetailsStateHolder, *>) {
        // The flag is set here, but no branch of this method clears it again.
        resolver.reduce { state.copy(isLoading = true) }
        // A document must already be in state. If it is null, the !! throws NullPointerException
        // before any signing request is made.
        val result = model.documentsInteractor.signDocument(resolver.state.document!!)
        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> model.processSignedDocument(false, result.value)
            is Empty -> Unit
            is Failure -> when (val e = result.error) {
                is ApiError -> {
                    val apiErr = e.error
                    val fields = apiErr.fields
                    if (fields != null) {
                        val msg: String? = apiErr.detail
                        // The message is the first message of the first field. If the list is
                        // empty or that field has no messages, the detail is used instead, and a
                        // null detail becomes an empty string. For example, fields [a: ["bad"]]
                        // with detail "x" gives "bad".
                        model.sendEvent(
                            ValidationErrorOccurred(
                                fields,
                                (fields.firstOrNull()?.messages?.firstOrNull() ?: msg.orEmpty())
                                    .fromNullableString(),
                            ),
                        )
                    } else {
                        val title = apiErr.title
                        val detail = apiErr.detail
                        model.sendEvent(
                            if (title.isNullOrEmpty().not() || detail.isNullOrEmpty().not()) {
                                SomeErrorOccurred(
                                    AddressDraft(
                                        title = title.orEmpty(),
                                        detail.orEmpty(),
                                    ),
                                )
                            } else {
                                UnknownErrorOccurred
                            },
                        )
                    }
                }

                is ConnectionError -> {
                    model.sendEvent(ConnectionFailed)
                }

                is ServerError -> when (e.errorType) {
                    is SessionExpired -> model.onSessionExpired()
                    is TooManyRequests -> model.onTooManyRequests()
                    is UnknownError -> model.onUnknownError()
                    else -> Unit
                }

                is InternalFailure -> Unit

                is CircuitBreaker -> {
                    model.sendEvent(CircuitBreakerError)
                }

                else -> Unit
            }
        }
    }
}
