/*
 * Pairs a required string id with a required string name.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class IdNameResp(
  val id: String,
  val name: String,
)
