package app.identity2

import android.content.Context
import app.attachments.downloadStatementFileContinuation
import app.attachments.listStatementsContinuation
import app.attachments.rejectStatementContinuation
import app.attachments.rejectStatementWithTokenContinuation
import app.common.result.Result
import app.error.MetaInfoWrapper
import app.storage2.EventDao
import errormapping.ResponseAdapter
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import statements2.StatementApi
import statements2.StatementMapper
import java.io.File

/**
 * The statements' calls of a gateway built on the statements repository (an EventDao holding the
 * statement API and its mapper), each answered as a Success or a Failure (mapped by [errorHandler],
 * as the wiring's createJsonStorage() gives it).
 */
fun statementsGateway(context: Context, api: Any, errorHandler: ResponseAdapter?): ApiGateway =
    ApiGateway(EventDao(context, api as StatementApi, StatementMapper(), null, null)).also { it.errorHandler = errorHandler }

private val ApiGateway.statements get() = delegate as EventDao

/**
 * A page of statements (MetaInfoWrapper: the page's statements, the last page and the total):
 * those of an author, those that an approver takes part in, and the signed or not yet signed ones
 * (null leaves a filter out).
 */
suspend fun ApiGateway.acts(
    page: Int,
    authorAccountId: String? = null,
    approverAccountId: String? = null,
    signed: Boolean? = null,
): Result<MetaInfoWrapper> = execute {
    statements.listStatementsContinuation(signed, authorAccountId, approverAccountId, null, null, page)
}

/** Rejects one approval of the statement (as its approver), or the whole statement (as its author) when there is none. */
suspend fun ApiGateway.rejectStatement(statementId: String, approvalId: String?, comment: String): Result<StatementModel> = execute {
    if (approvalId != null) {
        statements.rejectStatementWithTokenContinuation(comment, statementId, approvalId)
    } else {
        statements.rejectStatementContinuation(comment, statementId)
    }
}

/** Downloads an attachment of the statement into the app's documents folder. */
suspend fun ApiGateway.downloadAttachment(statementId: String, attachmentId: String, name: String): Result<File> = execute {
    statements.downloadStatementFileContinuation(statementId, attachmentId, name)
}
