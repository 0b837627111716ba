/*
 * Holds one menu-bar module decoded from JSON: the JSON key is_active maps to isActive, title,
 * isActive and type fill the BannerEntity members, and items is required.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.BannerEntity

@JsonClass(generateAdapter = true)
data class HomeMenuBarModuleResp(
    override val title: String?,
    @Json(name = "is_active")
    override val isActive: Boolean,
    override val type: String,
    val items: List<HomeMenuBarItemResp>
) : BannerEntity
