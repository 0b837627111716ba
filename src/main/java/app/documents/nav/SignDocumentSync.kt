/*
 * Refreshes signer data and then starts signing, unless shouldSkip is set. The repository is asked
 * to bypass any cached data. On success the data is stored through syntax, and proceedToSigning is
 * called with signingSyntax and the signDocument read from syntax's state. The two scopes split
 * the work: syntax carries the state update and signingSyntax carries the signing step. Empty and
 * every Failure end without signing. Failures map to dialogs the same way as in the fetch flow:
 * early returns for field errors, ServerError, SessionExpired and unmatched errors.
 */
package app.documents.nav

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
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import app.error.event.UnexpectedErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import app.logging.AppLogger
import app.orbit.SyntaxScope
import app.orbit.syntax.reduce
import app.ui.ErrorDialogData
import com.google.android.gms.internal.measurement.h7_2
import ru.selvotec.core_utils.uiTextOf

// Refreshes the signer data, stores it and then continues to signing.
internal class SignDocumentSync(
    private val shouldSkip: Boolean,
    private val viewModel: DocumentSigningViewModel,
    private val syntax: SyntaxScope<DocumentSigningState, Any>,
    private val signingSyntax: SyntaxScope<DocumentSigningState, Any>,
) {
    suspend operator fun invoke() {
        // With shouldSkip true, no request is made, state is not changed and signing does not
        // start.
        if (shouldSkip) return

        // forceRefresh = true asks for fresh data rather than a previously loaded copy.
        val result = viewModel.signerDataRepository.getSignerData(forceRefresh = true)
        val logger = AppLogger.tree
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                val signerData = result.value
                syntax.reduce { state.copy(signerData = signerData) }
                // Reached only on success, after the signer data is stored. A failed refresh never
                // leads to signing.
                viewModel.proceedToSigning(signingSyntax, syntax.state.signDocument)
            }

            is Empty -> Unit

            is Failure -> {
                // Only ApiError without field errors, ConnectionError and UnknownError yield an
                // event for showError below. The other branches return from invoke.
                val event = when (val error = result.error) {
                    is ApiError -> {
                        val body = error.body
                        val message = body.message
                        val fieldErrors = body.errors
                        // Field validation errors take precedence over the generic dialog.
                        if (fieldErrors != null) {
                            // For example, field errors whose first entry has messages
                            // ["Required"] give "Required", whatever the body message is.
                            val text = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            viewModel.showError(ValidationErrorOccurred(fieldErrors, uiTextOf(text)))
                            // Ends invoke so neither the generic dialog nor signing follows a
                            // validation error.
                            return
                        }
                        val title = body.title
                        // Either part being non-empty produces a dialog. For example, title "T"
                        // and message null give ErrorDialogData("T", "").
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            SomeErrorOccurred(ErrorDialogData(title ?: "", message ?: ""))
                        } else {
                            UnknownErrorOccurred
                        }
                    }

                    is ConnectionError -> ConnectionFailed

                    is ServerError -> {
                        // Only these three error types trigger a handler. Any other type is
                        // dropped silently.
                        when (error.errorType) {
                            is InternalFailure -> viewModel.onInternalFailure()
                            is TooManyRequests -> viewModel.onTooManyRequests()
                            is CircuitBreaker -> viewModel.onCircuitBreaker()
                            else -> Unit
                        }
                        // Server errors show no event of their own beyond what the handler does.
                        return
                    }

                    is SessionExpired -> return

                    is UnknownError -> UnexpectedErrorOccurred

                    else -> return
                }
                viewModel.showError(event)
            }
        }
    }
}
