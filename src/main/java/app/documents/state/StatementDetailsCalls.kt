package app.documents.state

import feature.statements.attachments.StatementAttachmentsButtonItem
import feature.statements.attachments.StatementAttachmentsCountItem
import feature.statements.attachments.StatementRejectReasonItem
import feature.statements.attachments.StatementStatusItem
import feature.statements.attachments.StatementTitleItem
import java.time.format.DateTimeFormatter
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel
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

/** The rows: the title, the status, the approver's reason of a rejection, the attachments and the button that adds one. */
val StatementDetailsState.items: List<Any>
    get() = buildList {
        add(StatementTitleItem(statement.name))
        add(StatementStatusItem(statement.status))
        statement.approvalStages.flatMap { it.approvals }.firstOrNull { it.status == StatementStatusModel.STATUS_REJECTED }
            ?.let { add(StatementRejectReasonItem(it.approverComment)) }
        if (statement.attachments.isNotEmpty()) add(StatementAttachmentsCountItem(statement.attachments.size.toString()))
        if (statement.attachmentSettings?.areAttachmentsEnabled == true) {
            add(StatementAttachmentsButtonItem(statement.attachments.size < statement.attachmentSettings.attachmentsMaxCount))
        }
    }

val StatementDetailsState.title: String get() = statement.name

val StatementDetailsState.subtitle: String
    get() = statement.creationDateTime.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

/** The user's approval may be approved. */
val StatementDetailsState.isOkEnabled: Boolean get() = approval?.abilities?.canApprove == true

/** The user's approval may be rejected, or the author may withdraw the statement. */
val StatementDetailsState.isCancelEnabled: Boolean
    get() = approval?.abilities?.canReject == true || statement.abilities?.canReject == true
