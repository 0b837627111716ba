/*
 * Holds a module's title, type, is_active flag and BalanceDataRes payload. As an Activatable, its
 * isEnabled simply returns that flag.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import app.base.common.main.home.domain.model.module.HomeModule
import app.base.common.main.home.ui.model.state.Activatable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceModule(
    override val title: String,
    @Json(name = "is_active")
    val isActive: Boolean,
    override val type: String,
    val data: BalanceDataRes
) : HomeModule, Activatable {
    override fun isEnabled(): Boolean = isActive
}
