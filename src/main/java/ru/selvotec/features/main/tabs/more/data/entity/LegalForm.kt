/*
 * Legal form entry with a required numeric id and title, plus a status that may be null.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalForm(

    @Json(name = "id")
    val id: Long,

    @Json(name = "status")
    val status: Status?,

    @Json(name = "title")
    val title: String
)
