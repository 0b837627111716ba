/*
 * Module entry shaped like the feedback one: nullable title, required type, and isActive taken
 * from the JSON key "is_active".
 */
package ru.selvotec.features.main.tabs.more.data.entity

import app.features.main.tabs.more.domain.model.modules.ModuleItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JumperModule(

    override val title: String?,

    @Json(name = "is_active")
    val isActive: Boolean,

    override val type: String
) : ModuleItem
