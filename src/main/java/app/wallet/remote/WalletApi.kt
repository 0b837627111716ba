/*
 * Retrofit interface for the wallet endpoints: GET wallet/companies lists companies, and GET
 * wallet returns one company's settings, sending company_id (omitted when null) and
 * is_show_agreement as query parameters.
 */
package app.wallet.remote

import retrofit2.http.GET
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_companies_impl.companies.data.model.CompanyResp
import ru.selvotec.feature_companies_impl.companies.data.model.CompanySettingsResp

internal interface WalletApi {

    @GET("wallet/companies")
    suspend fun getCompanies() : Items<CompanyResp>

    @GET("wallet")
    suspend fun getCompanySettings(
        @Query("company_id") companyId: Long?,
        @Query("is_show_agreement") shouldShowAgreement: Int,
    ) : Data<CompanySettingsResp>

}
