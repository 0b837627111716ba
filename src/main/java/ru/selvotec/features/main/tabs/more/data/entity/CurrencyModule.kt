/*
 * Carries one module entry's optional title, required is_active flag and required type, with title
 * and type satisfying MoreModule.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import app.features.main.tabs.more.modules.common.model.MoreModule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyModule(
    override val title: String?,
    @Json(name = "is_active")
    val isActive: Boolean,
    override val type: String
) : MoreModule
