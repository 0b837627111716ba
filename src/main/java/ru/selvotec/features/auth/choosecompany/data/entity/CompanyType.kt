/*
 * Company type with a required id and a title that may be null or absent.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyType(@Json(name = "id") val id: Long,
                       @Json(name = "title") val title: String?)
