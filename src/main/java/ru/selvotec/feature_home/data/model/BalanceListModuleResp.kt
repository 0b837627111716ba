/*
 * Module holding a list of BalanceResp. Title, type and is_active must all be present and non-null
 * in the JSON.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.BannerEntity
import ru.selvotec.feature_balances_api.data.model.BalanceResp

@JsonClass(generateAdapter = true)
data class BalanceListModuleResp(
    override val title: String,
    @Json(name = "is_active")
    override val isActive: Boolean,
    override val type: String,
    val items: List<BalanceResp>
) : BannerEntity
