/*
 * Signs the document held in state and brackets the request with the loading flag: isLoading is
 * set before the repository call and cleared after the result is handled. A success is passed to
 * viewModel.handleSignResult together with the scope. Unlike the fetch and sync flows, no branch
 * here returns early, so loading is cleared after success, Empty or any Failure, though not if a
 * call throws. Each failure kind shows its own dialog in place. SessionExpired posts
 * SessionExpiredEffect rather than ending silently.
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
import app.orbit.syntax.postSideEffect
import app.orbit.syntax.reduce
import app.ui.ErrorDialogData
import com.google.android.gms.internal.measurement.h7_2
import ru.selvotec.core_utils.uiTextOf

// Signs the current document while showing the loading state.
internal class SignDocumentIntent(
    private val viewModel: DocumentSigningViewModel,
) {
    suspend operator fun invoke(syntax: SyntaxScope<DocumentSigningState, Any>) {
        // Set before the suspending call so the loading state is shown while the request is in
        // flight.
        syntax.reduce { state.copy(isLoading = true) }

        // Sends the whole signDocument from current state, not just its id.
        val result = viewModel.signingRepository.signDocument(syntax.state.signDocument)
        val logger = AppLogger.tree
        // Logs the raw result before it is dispatched.
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> viewModel.handleSignResult(syntax, result.value)

            is Empty -> Unit

            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    val body = error.body
                    val message = body.message
                    val fieldErrors = body.errors
                    // Field validation errors take precedence over the generic dialog.
                    if (fieldErrors != null) {
                        // Text comes from the first message of the first field error, then the
                        // body message, then "".
                        val text = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                        viewModel.showError(ValidationErrorOccurred(fieldErrors, uiTextOf(text)))
                    } else {
                        val title = body.title
                        // Only when both title and message are null or empty does this fall back
                        // to UnknownErrorOccurred. A title alone, such as "T", gives
                        // ErrorDialogData("T", "").
                        val event = if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            SomeErrorOccurred(ErrorDialogData(title ?: "", message ?: ""))
                        } else {
                            UnknownErrorOccurred
                        }
                        viewModel.showError(event)
                    }
                }

                is ConnectionError -> viewModel.showError(ConnectionFailed)

                is ServerError -> when (error.errorType) {
                    is InternalFailure -> viewModel.onInternalFailure()
                    is TooManyRequests -> viewModel.onTooManyRequests()
                    is CircuitBreaker -> viewModel.onCircuitBreaker()
                    else -> Unit
                }

                is SessionExpired -> syntax.postSideEffect(SessionExpiredEffect)

                is UnknownError -> viewModel.showError(UnexpectedErrorOccurred)

                else -> Unit
            }
        }

        // Reached from every branch, since none returns. Without it the screen would stay in the
        // loading state after an error.
        syntax.reduce { state.copy(isLoading = false) }
    }
}
