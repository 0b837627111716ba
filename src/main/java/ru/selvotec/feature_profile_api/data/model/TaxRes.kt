/*
 * Tax flags inside the profile payload; has_warning is required, while the two permission flags
 * may be null or missing.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxRes(
    @param:Json(name = "has_warning")
    val hasWarning: Boolean,
    @param:Json(name = "has_company_agrees_pay_taxes")
    val hasCompanyAgreesPayTaxes: Boolean?,
    @param:Json(name = "has_granted_permission_pay_taxes")
    val hasGrantedPermissionPayTaxes: Boolean?,
)
