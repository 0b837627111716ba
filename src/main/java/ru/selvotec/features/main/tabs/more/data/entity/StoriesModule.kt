/*
 * A BalanceProductModule with an optional title, a required is_active flag and a required type
 * string, read from JSON by Moshi.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import app.core.common.shared.ui.more.module.balance.BalanceProductModule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoriesModule(
    override val title: String?,
    @Json(name = "is_active") val isActive: Boolean,
    override val type: String,
): BalanceProductModule
