/*
 * Describes a statement template with its agent, company, group, approval templates and
 * placeholders, serialized by a generated Moshi adapter. Three properties use snake_case JSON
 * names through @Json, and description and name are the only nullable fields.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.feature_statements_impl.statements.data.model.ApprovalTemplateRes

@JsonClass(generateAdapter = true)
data class TemplateReq(
    val agent: AgentRes,
    @Json(name = "approval_templates") val approvalTemplates: List<ApprovalTemplateRes>,
    val company: TemplateRes.CompanyRes,
    val description: String?,
    @Json(name = "enable_author_comment") val enableAuthorComment: Boolean,
    @Json(name = "enable_file_upload") val enableFileUpload: Boolean,
    val group: TemplateRes.GroupRes,
    val id: String,
    val name: String?,
    val placeholders: List<TemplateRes.PlaceholderRes>,
)
