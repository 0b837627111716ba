/*
 * Holds one employment type: its name, its title and the options offered under it, all required.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmploymentTypeRes(

    @Json(name = "name")
    val name: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "options")
    val options: List<EmploymentOptionRes>,
)
