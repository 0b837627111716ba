/*
 * Wraps one nullable string read from the JSON key response_type.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxMeta(
  @Json(name = "response_type")
  val responseType: String?,
)
