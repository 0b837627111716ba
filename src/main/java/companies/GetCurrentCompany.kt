/*
 * Gets the current company through appState.nullState.getOrPut, whose block looks it up with
 * findCompanyById, and throws when the lookup yields null.
 */
package companies

import cache.getOrPut
import repository.CompanyDataSource
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

internal suspend fun CompanyDataSource.getCurrentCompany(id: Long?, refresh: Boolean): CompanyModel {
    return appState.nullState.getOrPut(
        refresh = refresh
    ) {
        // The same refresh flag reaches loadCompaniesWithRefresh, so the company list is refreshed
        // too.
        findCompanyById(id, refresh)
    } ?: error("At least one company must exist after logged in")
}
