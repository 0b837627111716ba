package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonClass

/**
 * The agent (company) that an act, payslip, statement or document belongs to. id is required;
 * name may be absent or null.
 */
@JsonClass(generateAdapter = true)
public data class AgentRes(
  val id: String,
  val name: String? = null,
)
