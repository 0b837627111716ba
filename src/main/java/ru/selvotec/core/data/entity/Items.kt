/*
 * Holds optional meta, a list of T and request data; every field may be null or absent.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Items<T>(
  @Json(name = "meta")
  val meta: Meta?,
  @Json(name = "items")
  val items: List<T>?,
  @Json(name = "data")
  val data: RequestData?,
)
