/*
 * Aggregates a statement: its author, agent, status, creation time, approval stages and
 * attachments, with optional substitutions, abilities, document id and attachment settings, all
 * parcelable.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import ru.selvotec.core_domain.model.Agent

@Parcelize
data class StatementModel(
    val id: String,
    val name: String,
    val author: AuthorModel,
    val agent: Agent,
    val substitutions: List<SubstitutionModel>?,
    val status: StatementStatusModel,
    val creationDateTime: ZonedDateTime,
    val abilities: StatementAbilitiesModel?,
    val documentId: String?,
    val approvalStages: List<ApprovalStageModel>,
    val attachmentSettings: AttachmentSettingsModel?,
    val attachments: List<StatementAttachmentModel>
) : Parcelable {

    /**
     * Attachment rules for the statement: whether attachments are enabled, a description text and
     * the maximum count.
     */
    @Parcelize
    data class AttachmentSettingsModel(
        val areAttachmentsEnabled: Boolean,
        val attachmentsDescription: String,
        val attachmentsMaxCount: Int
    ) : Parcelable {

    }

}
