/*
 * Wraps the modules list, whose elements are typed only as the BannerEntity interface.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.BannerEntity

@JsonClass(generateAdapter = true)
internal data class ValbeLioResp(
    val modules: List<BannerEntity>
)
