/*
 * Pairs two required non-null strings, value and title, read from JSON.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueTitleResp(
  val value: String,
  val title: String,
)
