/*
 * One menu entry: @Json maps is_active and is_home to camelCase properties, and icon is a required
 * IconResp.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MenuItemResp(
  @Json(name = "title")
  val title: String,
  @Json(name = "type")
  val type: String,
  @Json(name = "is_active")
  val isActive: Boolean,
  @Json(name = "is_home")
  val isHome: Boolean,
  @Json(name = "icon")
  val icon: IconResp,
)
