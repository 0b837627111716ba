package ru.selvotec.feature_documents_impl.acts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds five nullable integer counters read from snake_case JSON keys; with the adapter below,
 * each counter stays null when its key is absent or null.
 */
@JsonClass(generateAdapter = true)
data class ActsInfoRes(
  val cancelled: Int?,
  val done: Int?,
  @Json(name = "in_processing")
  val inProcessing: Int?,
  @Json(name = "pending_company_signature")
  val pendingCompanySignature: Int?,
  @Json(name = "pending_employee_signature")
  val pendingEmployeeSignature: Int?,
)
