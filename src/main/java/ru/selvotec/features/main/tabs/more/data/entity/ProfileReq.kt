/*
 * Holds profile fields mapped to snake_case JSON keys for Moshi's generated adapter. Every
 * property is non-null except inn, the only one allowed to be null.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileReq(
    @Json(name = "first_name")
    val firstName: String,

    @Json(name = "last_name")
    val lastName: String,

    @Json(name = "middle_name")
    val middleName: String,

    @Json(name = "phone")
    val phone: String,

    @Json(name = "email")
    val email: String,

    @Json(name = "id")
    val id: Int,

    @Json(name = "inn")
    val inn: String?
)
