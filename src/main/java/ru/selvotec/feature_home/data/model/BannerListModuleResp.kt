/*
 * Holds a banner list module read from JSON. title may be null or absent, while is_active, type
 * and items are required, and each banner needs only content.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.BannerEntity

@JsonClass(generateAdapter = true)
data class BannerListModuleResp(
    override val title: String?,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    val items: List<BannerResp>,
) : BannerEntity {
    @JsonClass(generateAdapter = true)
    data class BannerResp(
        val content: String,
        val url: String?,
        val delay: Int?,
    )
}
