/*
 * Parcelable domain description of a company with its id, title, type and anonymity flag, so it
 * can be passed inside Android bundles.
 */
package ru.selvotec.feature_companies_api.companies.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyModel(
    val id: Long,
    val title: String,
    val companyType: CompanyTypeModel,
    val isAnonymCompany: Boolean
) : Parcelable {

    @Parcelize
    data class CompanyTypeModel(val id: Id, val title: String) : Parcelable {
        enum class Id(val value: Long) {
            TAXI(1L), WORK(-1);
        }
    }
}
