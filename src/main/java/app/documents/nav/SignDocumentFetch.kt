/*
 * Fetches the sign document whose id is in the current state and, on success, replaces the state's
 * signDocument with the returned one. An Empty result leaves state untouched. A Failure is turned
 * into an error event for viewModel.showError. ApiError with field errors shows its validation
 * dialog directly. ServerError is handed to one of three viewModel handlers, and SessionExpired or
 * any other unmatched error ends the call with no dialog.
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

// Reloads the current sign document by its id and stores it in the state.
internal class SignDocumentFetch(
    private val viewModel: DocumentSigningViewModel,
    private val syntax: SyntaxScope<DocumentSigningState, Any>,
) {
    suspend operator fun invoke() {
        // The id is read from state when invoke runs, so a document replaced earlier is fetched by
        // its new id.
        val result = viewModel.documentsRepository.getSignDocument(syntax.state.signDocument.id)
        val logger = AppLogger.tree
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                val document = result.value
                syntax.reduce { state.copy(signDocument = document) }
            }

            is Empty -> Unit

            is Failure -> {
                // Branches that return leave invoke, so showError below runs only for ApiError
                // without field errors, ConnectionError and UnknownError.
                val event = when (val error = result.error) {
                    is ApiError -> {
                        val body = error.body
                        val message = body.message
                        val fieldErrors = body.errors
                        // Field validation errors take precedence over the generic dialog.
                        if (fieldErrors != null) {
                            // Falls back from the first message of the first field error, to the
                            // body message, to "". For example, errors=[entry with no messages]
                            // and message="Bad" gives "Bad".
                            val text = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            viewModel.showError(ValidationErrorOccurred(fieldErrors, uiTextOf(text)))
                            // Returning here skips the generic dialog, so the user sees one error,
                            // not two.
                            return
                        }
                        val title = body.title
                        // One non-empty part is enough, and the missing part becomes "". For
                        // example, title=null and message="X" gives ErrorDialogData("", "X").
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            SomeErrorOccurred(ErrorDialogData(title ?: "", message ?: ""))
                        } else {
                            UnknownErrorOccurred
                        }
                    }

                    is ConnectionError -> ConnectionFailed

                    is ServerError -> {
                        // Error types other than the three listed are ignored without any UI.
                        when (error.errorType) {
                            is InternalFailure -> viewModel.onInternalFailure()
                            is TooManyRequests -> viewModel.onTooManyRequests()
                            is CircuitBreaker -> viewModel.onCircuitBreaker()
                            else -> Unit
                        }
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
