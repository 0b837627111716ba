/*
 * Describes the JSON shape of one statement for Moshi to decode, including its approval stages,
 * per-user abilities, author, substitutions and attachment settings. Each class has a generated
 * adapter, and @Json maps the snake_case keys onto camelCase properties. Company and group reuse
 * the template model's nested types. StatusRes is shared by the statement, its stages and its
 * approvals.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.core.data.entity.PositionRes
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.TemplateRes

/**
 * With generated adapters, a missing or null key for a non-null property such as agent or id makes
 * decoding throw JsonDataException, while absent nullable keys become null.
 */
@JsonClass(
    generateAdapter = true
)
internal data class StatementRes(
    val abilities: AbilitiesRes?,
    val agent: AgentRes,
    @Json(name = "approval_stages") val approvalStages: List<ApprovalStageRes>?,
    val author: AuthorRes,
    @Json(name = "author_comment") val authorComment: String?,
    val company: TemplateRes.CompanyRes,
    @Json(name = "created_at") val createdAt: ZonedDateTime,
    val document: DocumentRes?,
    val group: TemplateRes.GroupRes,
    val id: String,
    val name: String?,
    @Json(name = "rejector_comment") val rejectorComment: String?,
    val status: StatusRes,
    val substitutions: List<SubstitutionRes>?,
    @Json(name = "attachment_settings") val attachmentSettings: AttachmentSettingsRes?,
    @Json(name = "attachments") val attachments: List<StatementAttachmentRes>?,
) {
    @JsonClass(generateAdapter = true)
    data class AttachmentSettingsRes(
        @Json(name = "attachments_enabled") val areAttachmentsEnabled: Boolean,
        @Json(name = "attachments_description") val attachmentsDescription: String?,
        @Json(name = "attachments_max_count") val attachmentsMaxCount: Int,
    )

    @JsonClass(generateAdapter = true)
    data class AbilitiesRes(
        @Json(name = "can_approve") val canApprove: Boolean?,
        @Json(name = "can_reject") val canReject: Boolean?,
        @Json(name = "can_start_processing") val canStartProcessing: Boolean?,
        @Json(name = "can_complete_processing") val canCompleteProcessing: Boolean?,
        @Json(name = "can_add_attachment") val canAddAttachment: Boolean?,
    )

    @JsonClass(generateAdapter = true)
    data class ApprovalStageRes(
        val order: Int,
        val status: StatusRes,
        val approvals: List<ApprovalRes>?,
    )

    @JsonClass(generateAdapter = true)
    data class ApprovalRes(
        val abilities: AbilitiesRes,
        val approver: ApproverRes,
        @Json(name = "approver_comment") val approverComment: String?,
        val id: String,
        val status: StatusRes,
    ) {
        @JsonClass(generateAdapter = true)
        data class ApproverRes(
            @Json(name = "first_name") val firstName: String,
            val id: String,
            @Json(name = "last_name") val lastName: String,
            @Json(name = "middle_name") val middleName: String?,
            val phone: String?,
            val position: PositionRes,
        )
    }

    @JsonClass(generateAdapter = true)
    data class StatusRes(
        val title: String,
        val value: String,
    )

    @JsonClass(generateAdapter = true)
    data class AuthorRes(
        @Json(name = "first_name") val firstName: String?,
        val id: String,
        @Json(name = "last_name") val lastName: String?,
        @Json(name = "middle_name") val middleName: String?,
        val phone: String?,
        val position: PositionRes,
    )

    @JsonClass(generateAdapter = true)
    data class DocumentRes(
        val id: String,
    )

    @JsonClass(generateAdapter = true)
    data class SubstitutionRes(
        val description: String?,
        @Json(name = "placeholder_code") val placeholderCode: String?,
        val title: String?,
        val type: String,
        val value: String?,
    )

}
