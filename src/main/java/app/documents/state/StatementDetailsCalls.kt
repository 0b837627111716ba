/*
 * Extensions on StatementDetailsState: a named-argument copy whose every parameter defaults to the
 * current field, so a caller names only the fields it changes, and a title and subtitle read from
 * the held statement.
 */
package app.documents.state

import java.time.format.DateTimeFormatter
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel

/**
 * The state with the named fields replaced, under the names that the view model gives them
 * (StatementDetailsState.copy with no field kept by mask; isStatementUpdated resets as there).
 */
fun StatementDetailsState.copy(
    statement: StatementModel = this.statement,
    document: SignDocument? = this.document,
    isDocumentSigning: Boolean = this.isDocumentSigning,
    isStatementApproving: Boolean = this.isStatementApproving,
    isAttachmentDeleting: Boolean = this.isAttachmentDeleting,
    isStatementRejecting: Boolean = this.isStatementRejecting,
    isRefreshing: Boolean = this.isRefreshing,
    isStatementLoading: Boolean = this.isStatementLoading,
    pdfImageInfos: List<*> = this.pdfImageInfos,
    userId: Long = this.userId,
    uploadedAttachments: List<*> = this.uploadedAttachments,
    uploadingFileInfos: List<*> = this.uploadingFileInfos,
): StatementDetailsState = StatementDetailsState.copy(
    this, statement, document, isDocumentSigning, isStatementApproving, isAttachmentDeleting, isStatementRejecting,
    isRefreshing, isStatementLoading, pdfImageInfos, userId, uploadedAttachments, uploadingFileInfos, 0
)

/**
 * The title is the statement's name as it stands.
 */
val StatementDetailsState.title: String get() = statement.name

/**
 * The date is written as day.month.year, two digits each for day and month and four for the year,
 * so any time of day is dropped; a new formatter is built on every read.
 */
val StatementDetailsState.subtitle: String
    get() = statement.creationDateTime.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
