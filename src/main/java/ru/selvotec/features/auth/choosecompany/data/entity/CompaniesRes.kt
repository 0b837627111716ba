/*
 * Holds one company entry read from JSON, mapping the snake_case key is_anonymous to isAnonymous;
 * every field is required and non-null.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompaniesRes(@Json(name = "id") val id: Long,
                        @Json(name = "name") val name: String,
                        @Json(name = "type") val type: CompanyType,
                        @Json(name = "is_anonymous") val isAnonymous: Boolean)
