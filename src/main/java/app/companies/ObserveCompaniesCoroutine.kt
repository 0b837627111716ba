/*
 * Returns the store's company list once, loaded on the IO dispatcher with forceRefresh passed
 * through unchanged.
 */
package app.companies

import kotlinx.coroutines.Dispatchers
import companies.loadCompaniesWithRefresh
import kotlinx.coroutines.withContext
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

suspend fun CompaniesManager.observeCompanies(forceRefresh: Boolean): List<CompanyModel> = withContext(
    Dispatchers.IO,
    { store.loadCompaniesWithRefresh(forceRefresh) }
)
