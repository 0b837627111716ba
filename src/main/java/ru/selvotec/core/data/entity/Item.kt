/*
 * Wraps a single value of type T under the JSON key item.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Item<T>(
  @Json(name = "item")
  val item: T,
)
