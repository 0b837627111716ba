/*
 * Moshi response model for an activity history module that lists ApplicationResp items with an
 * optional next_cursor. Unlike the balance modules, its title may be null.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.BannerEntity
import ru.selvotec.feature_applications_api.data.ApplicationResp

@JsonClass(generateAdapter = true)
data class ActivityHistoryModuleResp(
    override val title: String?,
    @Json(name = "is_active")
    override val isActive: Boolean,
    override val type: String,
    val items: List<ApplicationResp>,
    @Json(name = "next_cursor")
    val nextCursor: Long?
) : BannerEntity
