/*
 * Describes a gas station service module read from JSON: an optional title, an active flag taken
 * from the is_active key, and a type.
 */
package ru.selvotec.features.main.tabs.more.domain.entity

import app.features.main.tabs.more.domain.entity.module.ServiceModule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GasStationModule(
    override val title: String?,
    @Json(name = "is_active") val isActive: Boolean,
    override val type: String
) : ServiceModule
