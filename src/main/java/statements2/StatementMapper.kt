/*
 * Turns one server statement into the screens' model by walking its nested parts: the author's
 * position, the agent, substitutions, approval stages with their approvals, attachment settings
 * and attachments. The private helpers each handle one part, and status and abilities are reused
 * at several levels: status for the statement, each stage and each approval, abilities for the
 * statement and each approval. The mapper keeps no state, so calls need no order.
 */
package statements2

import ru.selvotec.core.data.entity.PositionRes
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.core_domain.model.PositionModel
import ru.selvotec.feature_statements_impl.statements.data.model.StatementAttachmentRes
import ru.selvotec.feature_statements_impl.statements.data.model.StatementRes
import ru.selvotec.feature_statements_impl.statements.domain.model.ApprovalModel
import ru.selvotec.feature_statements_impl.statements.domain.model.ApprovalStageModel
import ru.selvotec.feature_statements_impl.statements.domain.model.ApproverModel
import ru.selvotec.feature_statements_impl.statements.domain.model.AuthorModel
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAbilitiesModel
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAttachmentModel
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel
import ru.selvotec.feature_statements_impl.statements.domain.model.SubstitutionModel

/**
 * Maps the server's statement to the screens' model. An absent name or text becomes empty, an
 * absent ability false, and a status value that no model names UNKNOWN.
 */
internal class StatementMapper {

    /**
     * Absent substitutions or attachment settings stay null, while absent approval stages,
     * approvals or attachments become empty lists. The statement's abilities are mapped only when
     * present, else null, but each approval's abilities always go through abilities().
     */
    fun map(res: StatementRes): StatementModel = StatementModel(
        id = res.id,
        name = res.name.orEmpty(),
        author = AuthorModel(res.author.id, position(res.author.position)),
        agent = Agent(res.agent.id, res.agent.name.orEmpty()),
        substitutions = res.substitutions?.map {
            // Only the placeholder code, description, title and value are defaulted to empty; the
            // type passes through unchanged.
            SubstitutionModel(it.placeholderCode.orEmpty(), it.type, it.description.orEmpty(), it.title.orEmpty(), it.value.orEmpty())
        },
        status = status(res.status),
        creationDateTime = res.createdAt,
        abilities = res.abilities?.let(::abilities),
        documentId = res.document?.id,
        approvalStages = res.approvalStages.orEmpty().map { stage ->
            ApprovalStageModel(stage.order, status(stage.status), ArrayList(stage.approvals.orEmpty().map { approval ->
                ApprovalModel(
                    approval.id,
                    status(approval.status),
                    approval.approver.let { ApproverModel(it.id, it.firstName, it.lastName, it.middleName) },
                    approval.approverComment.orEmpty(),
                    abilities(approval.abilities),
                )
            }))
        },
        attachmentSettings = res.attachmentSettings?.let {
            // The enabled flag and the maximum count pass through as the server gives them; only
            // the description is defaulted to empty.
            StatementModel.AttachmentSettingsModel(it.areAttachmentsEnabled, it.attachmentsDescription.orEmpty(), it.attachmentsMaxCount)
        },
        attachments = res.attachments.orEmpty().map(::attachment),
    )

    /**
     * No abilities object gives null abilities, but an object whose canDelete is null gives
     * canDelete false.
     */
    private fun attachment(res: StatementAttachmentRes) = StatementAttachmentModel(
        res.abilities?.let { StatementAttachmentModel.AbilitiesModel(it.canDelete ?: false) },
        res.fileSize,
        res.id,
        res.name.orEmpty(),
    )

    /**
     * A missing id or name becomes empty, so a position with a null id maps to an empty id and its
     * name.
     */
    private fun position(res: PositionRes) = PositionModel(res.id.orEmpty(), res.name.orEmpty())

    /**
     * Searches every enum value in order and takes the first whose value equals the server's, so
     * an unmatched value such as a new server status gives UNKNOWN.
     */
    private fun status(res: StatementRes.StatusRes) =
        StatementStatusModel.values().firstOrNull { it.value == res.value } ?: StatementStatusModel.UNKNOWN

    /**
     * Each of the five flags is mapped on its own, so a null flag turns false without affecting
     * the others.
     */
    private fun abilities(res: StatementRes.AbilitiesRes) = StatementAbilitiesModel(
        canApprove = res.canApprove ?: false,
        canAddAttachment = res.canAddAttachment ?: false,
        canReject = res.canReject ?: false,
        canStartProcessing = res.canStartProcessing ?: false,
        canCompleteProcessing = res.canCompleteProcessing ?: false,
    )
}
