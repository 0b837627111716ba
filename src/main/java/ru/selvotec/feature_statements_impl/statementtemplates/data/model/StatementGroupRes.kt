/*
 * Holds one statement group parsed by a generated Moshi adapter; name is the only property that
 * may be null.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.AgentRes

@JsonClass(generateAdapter = true)
internal data class StatementGroupRes(
    val id: String,
    val company: TemplateRes.CompanyRes,
    val agent: AgentRes,
    val name: String?,
    val index: Int
)
