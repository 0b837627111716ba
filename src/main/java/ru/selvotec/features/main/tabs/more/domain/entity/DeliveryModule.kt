/*
 * Describes a delivery service module read from JSON: an optional title, an active flag taken from
 * the is_active key, a type and an integer radius.
 */
package ru.selvotec.features.main.tabs.more.domain.entity

import app.features.main.tabs.more.domain.entity.module.ServiceModule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryModule(
    override val title: String?,
    @Json(name = "is_active") val isActive: Boolean,
    override val type: String,
    val radius: Int
) : ServiceModule
