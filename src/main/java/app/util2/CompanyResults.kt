package app.util2

import app.common.result.Result
import app.companies.CompaniesManager
import app.companies.fetchCompanyList
import app.company.settings.CompanySettings
import app.data.BaseRepository
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

/** The current company as a result: what the load throws comes back as a Failure, mapped by the manager's error handler. */
suspend fun CompaniesManager.loadCompany(): Result<CompanyModel> = results().execute { fetchCurrentCompany() }

/** The current company's settings (its menu and config) as a result, from the cache when it holds them. */
suspend fun CompaniesManager.loadCompanySettings(): Result<CompanySettings> = results().execute { fetchCompanyList(false) }

private fun CompaniesManager.results(): BaseRepository {
    val handler = errorHandler
    return object : BaseRepository() {}.also { it.errorHandler = handler }
}
