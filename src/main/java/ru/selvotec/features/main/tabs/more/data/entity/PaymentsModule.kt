/*
 * A MoreModule decoded from JSON. Its adapter lets title be null but requires is_active and type.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import app.core.ui.main.tabs.more.list.module.MoreModule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentsModule (
    override val title: String?,

    @Json(name = "is_active")
    val isActive: Boolean,

    override val type: String
): MoreModule
