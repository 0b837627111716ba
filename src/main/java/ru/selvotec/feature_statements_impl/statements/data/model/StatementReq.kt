/*
 * Declares a statement request body and three nested value types. The @Json names map camelCase
 * properties to snake_case JSON keys, and @JsonClass marks each class for its own Moshi adapter.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * author and authorComment are nullable, so they may be absent or null in JSON. substitutions and
 * templateId must be present and non-null, or reading fails.
 */
@JsonClass(generateAdapter = true)
data class StatementReq(
  val author: AuthorResp?,
  @Json(name = "author_comment")
  val authorComment: String?,
  val substitutions: List<SubstitutionRes>,
  @Json(name = "template_id")
  val templateId: String
) {
  @JsonClass(generateAdapter = true)
  data class ApprovalRes(
    @Json(name = "approver_id")
    val approverId: String,
    @Json(name = "approver_position_id")
    val approverPositionId: String,
    @Json(name = "approval_template_id")
    val approvalTemplateId: String,
  )

  @JsonClass(generateAdapter = true)
  data class AuthorResp(
    @Json(name = "position_id")
    val positionId: String,
    @Json(name = "department_id")
    val departmentId: String
  )

  @JsonClass(generateAdapter = true)
  data class SubstitutionRes(
    @Json(name = "placeholder_code")
    val placeholderCode: String,
    val value: String
  )
}
