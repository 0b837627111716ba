/*
 * Holds a taxes module decoded from JSON: title, isActive (from is_active) and type fill the
 * BannerEntity members, and value is a required BigDecimal.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import ru.selvotec.core.data.entity.BannerEntity

@JsonClass(generateAdapter = true)
data class TaxesModuleResp(
    override val title: String?,
    @Json(name = "is_active")
    override val isActive: Boolean,
    override val type: String,
    val value: BigDecimal,
) : BannerEntity
