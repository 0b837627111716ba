/*
 * Picks one company from the company list, which is cached unless refresh is set.
 */
package companies

import repository.CompanyDataSource
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

internal suspend fun CompanyDataSource.findCompanyById(
    id: Long?,
    refresh: Boolean
): CompanyModel? {
    // A null id falls back to the saved company id.
    val companyId = id ?: getSavedCompanyId()
    // Returns null when no listed company has that id.
    return loadCompaniesWithRefresh(
        refresh = refresh
    ).firstOrNull { it.id == companyId }
}
