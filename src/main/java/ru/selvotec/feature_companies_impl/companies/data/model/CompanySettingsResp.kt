/*
 * Models the company settings JSON: a required menu list and a config object. The config holds a
 * required currency and optional constraints that carry a list of agreements.
 */
package ru.selvotec.feature_companies_impl.companies.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ru.selvotec.core.data.entity.CurrencyRes
import ru.selvotec.core.data.entity.MenuItemResp
import ru.selvotec.feature_terms_api.terms.data.model.AgreementResp

@JsonClass(generateAdapter = true)
internal data class CompanySettingsResp(
    @Json(name = "menu") val menu: List<MenuItemResp>,
    @Json(name = "config") val config: CompanyConfigResp
) {
    @JsonClass(generateAdapter = true)
    internal data class CompanyConfigResp(
        val currency: CurrencyRes,
        val constraints: ConstraintsResp?
    )
    /**
     * constraints may be null or absent, but when it is present its agreements list is required.
     */
    @JsonClass(generateAdapter = true)
    internal data class ConstraintsResp(
        val agreements: List<AgreementResp>
    )
}
