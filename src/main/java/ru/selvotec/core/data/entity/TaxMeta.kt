package ru.selvotec.core.data.entity

import md.Json
import md.JsonClass

/**
 * responseType is nullable, so a missing or null response_type both give null.
 */
@JsonClass(generateAdapter = true)
data class TaxMeta(
  @Json(name = "response_type")
  val responseType: String?,
)
