/*
 * Describes one module entry with an optional title, a required is_active flag and a required
 * type, exposed through MoreModule.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import app.features.main.tabs.more.modules.common.model.MoreModule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashBoxModule(
    override val title: String?,
    @Json(name = "is_active")
    val isActive: Boolean,
    override val type: String,
) : MoreModule
