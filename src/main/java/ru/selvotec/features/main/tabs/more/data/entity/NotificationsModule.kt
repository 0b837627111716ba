/*
 * A menu module with an optional title, a required is_active flag and a required type string,
 * mapped from those JSON keys.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import app.shared.core.base.common.menu.item.module.Module
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsModule(
    override val title: String?,

    @Json(name = "is_active")
    val isActive: Boolean,

    override val type: String
) : Module
