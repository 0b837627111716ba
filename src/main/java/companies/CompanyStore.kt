package companies

import app.common.result.Result
import app.companies.CompaniesManager
import app.companies.selectDefaultCompany
import app.company.settings.SelectionState
import base.BaseInteractor
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

/**
 * The company side of the PIN screens: [CompaniesManager]'s calls handed back as results, what
 * they throw mapped by the error handler that the wiring sets.
 */
class CompanyStore(private val companiesManager: CompaniesManager) : BaseInteractor() {

    /** Picks the saved company, or the only one; [SelectionState] tells which case it was. */
    suspend fun selectDefaultCompany(): Result<SelectionState> = execute { companiesManager.selectDefaultCompany() }

    suspend fun fetchCurrentCompany(): Result<CompanyModel> = execute { companiesManager.fetchCurrentCompany() }
}
