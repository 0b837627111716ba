package app.companies

import app.coroutines2.DispatcherHolder
import companies.loadCompaniesWithRefresh
import kotlinx.coroutines.withContext
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

/**
 * forceRefresh is passed straight through. hasMultipleCompanies and selectDefaultCompany always
 * pass false.
 */
suspend fun CompaniesManager.observeCompanies(forceRefresh: Boolean): List<CompanyModel> = withContext(
    DispatcherHolder.background,
    { store.loadCompaniesWithRefresh(forceRefresh) }
)
