/*
 * Holds one contractor read from JSON, with companyId taken from the snake_case key company_id.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contractor(
    val id: Long,
    val phone: String,
    val name: String,
    @Json(name = "company_id") val companyId: Long,
)
