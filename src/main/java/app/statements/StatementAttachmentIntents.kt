package app.statements

import app.common.result.Failure
import app.common.result.Success
import app.error.ConnectionError
import app.identity2.downloadAttachment
import errors.ConnectionFailed
import errors.UnknownErrorOccurred
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAttachmentModel

/**
 * Opens a tapped attachment of the statement: it is downloaded (the list is locked meanwhile, as
 * SetDownloadingReducer marks it) and then handed to a viewer (NavigatedToAttachment). Taps while
 * a download runs are ignored.
 */
fun StatementViewModel.openAttachment(attachment: StatementAttachmentModel) = intent {
    if ((state as StatementAttachmentsState).isDownloading) return@intent
    reduce { SetDownloadingReducer.STARTED.reduce(this) }
    val result = dependencies.downloadAttachment(statement.id, attachment.id, attachment.name)
    reduce { SetDownloadingReducer.FINISHED.reduce(this) }
    when (result) {
        is Success -> postSideEffect(NavigatedToAttachment(result.value))
        is Failure -> sendEvent(if (result.error is ConnectionError) ConnectionFailed else UnknownErrorOccurred)
    }
}
