/*
 * Holds one module's JSON fields: title and url may be null, while is_active, type, content and
 * analytics_id must be present; title, isActive and type also serve BannerEntity.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.BannerEntity

@JsonClass(generateAdapter = true)
data class TaxiPelsaTixModuleResp(
    override val title: String?,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    val content: String,
    val url: String?,
    @Json(name = "analytics_id") val analyticsId: String,

    ) : BannerEntity
