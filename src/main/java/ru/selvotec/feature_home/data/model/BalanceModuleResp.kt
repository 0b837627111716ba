/*
 * Module wrapping one BalanceDataResp under the key "data". Its title, type and is_active are
 * required and non-null.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.BannerEntity

@JsonClass(generateAdapter = true)
data class BalanceModuleResp(
        override val title: String,
        @Json(name = "is_active")
        override val isActive: Boolean,
        override val type: String,
        val data: BalanceDataResp
) : BannerEntity
