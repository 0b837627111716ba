/*
 * Icon data: two optional strings and a required overlay flag.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class IconResp(
  val normal: String?,
  val url: String?,
  val overlay: Boolean,
)
