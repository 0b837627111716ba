/*
 * Holds a contractor read from JSON: a required full_name and id and an optional position, exposed
 * to Java callers as plain fields.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.PositionRes

@JsonClass(generateAdapter = true)
data class ContractorRes(
  @Json(name = "full_name")
  @JvmField val fullName: String,
  @JvmField val id: Int,
  @JvmField val position: PositionRes?,
)
