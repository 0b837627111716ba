/*
 * Describes a module item with an optional title, a required is_active flag read from JSON and a
 * required type.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import app.base.core.ui.list.more.modules.model.ModuleItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequisitesModule(
    override val title: String?,
    @param:Json(name = "is_active") val isActive: Boolean,
    override val type: String
) : ModuleItem
