/*
 * Holds one payslip read from JSON, with its period year and month under snake_case keys.
 */
package ru.selvotec.feature_documents_impl.payslips.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ru.selvotec.core.data.entity.AgentRes

/**
 * All four fields are required. PayslipResJsonAdapter throws when any of them is missing or null.
 */
@Suppress("PropertyName", "RedundantSuppression")
@JsonClass(generateAdapter = true)
data class PayslipRes(
    val id: String,
    val agent: AgentRes,
    @Json(name = "period_year") val periodYear: Int,
    @Json(name = "period_month") val periodMonth: Int
)
