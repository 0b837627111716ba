/*
 * Pairs a required Long value with a required title, both read from JSON keys of the same names.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmploymentOptionRes(
    @Json(name = "value")
    val value: Long,
    @Json(name = "title")
    val title: String,
)
