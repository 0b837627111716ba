/*
 * Holds a module read from JSON: title, the "is_active" flag and type satisfy QuickAction and
 * ErrorModule, and items carries its balance list entries.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import app.common.core.presentation.modules.actions.home.quick.QuickAction
import app.common.core.presentation.modules.errors.home.state.ErrorModule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceListModule(
    override val title: String,
    @Json(name = "is_active")
    override val isActive: Boolean,
    override val type: String,
    val items: List<BalanceListDataRes>
) : QuickAction, ErrorModule
