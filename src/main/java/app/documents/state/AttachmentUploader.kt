/*
 * Uploads one file for the current statement through the model's router and applies the outcome to
 * the screen state held by the Orbit resolver. On success, the file leaves the uploading list, the
 * returned attachment joins the attachments, and a Unit is emitted on the model's uiState. On
 * failure, the error kind decides which model callback or one-off event fires. Empty results and
 * internal failures change nothing.
 */
package app.documents.state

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
import attachments.FileAttachment
import errors.CircuitBreakerError
import errors.ConnectionFailed
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AttachmentUploader(
    private val model: StatementAttachmentViewModel,
    private val file: FileAttachment,
    private val resolver: SimpleSyntax<StatementDetailsStateHolder, *>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val result = model.router.uploadAttachment(model.statement.id, file.label, file.uri)
        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                val attachment = result.value
                // The file leaves uploadingFiles in one reduce and the new attachment is appended
                // in a second one, so the state briefly holds neither entry for this upload.
                resolver.reduce { state.copy(uploadingFiles = state.uploadingFiles - file) }
                resolver.reduce { state.copy(attachments = state.attachments + attachment) }
                // The signal goes out only after both reduces have finished, so whatever reacts to
                // it sees the attachment already listed.
                model.uiState.emit(Unit)
            }

            is Failure -> when (val e = result.error) {
                is ApiError -> model.processFileUpload(resolver, model, file, e.error)

                is ConnectionError -> model.sendEvent(ConnectionFailed)

                is ServerError -> when (e.errorType) {
                    is SessionExpired -> model.onSessionExpired()
                    is TooManyRequests -> model.onTooManyRequests()
                    is UnknownError -> model.onUnknownError()
                    else -> Unit
                }

                is InternalFailure -> Unit

                is CircuitBreaker -> model.sendEvent(CircuitBreakerError)

                else -> Unit
            }

            is Empty -> Unit
        }
    }
}
