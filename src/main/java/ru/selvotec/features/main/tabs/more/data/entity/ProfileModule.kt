/*
 * Implements both MoreModule and ServiceModule, so one decoded profile can be used as either.
 * Beyond title, is_active and type, it has a can_edit flag that its adapter requires.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import app.core.ui.main.tabs.more.list.module.MoreModule
import app.core.ui.main.tabs.services.list.module.ServiceModule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileModule (
    override val title: String?,

    @Json(name = "is_active")
    val isActive: Boolean,

    override val type: String,

    @Json(name = "can_edit")
    val canEdit: Boolean
): MoreModule, ServiceModule
