package app.companies

import app.company.settings.EmptySelection
import app.company.settings.SelectedSelection
import app.company.settings.SelectionState
import app.company.settings.UnselectedSelection
import app.coroutines2.DispatcherHolder
import app.scan.isSingleBrand
import companies.LoadCompaniesWithRefresh
import companyprefs.CompanyPrefs
import kotlinx.coroutines.withContext

suspend fun CompaniesManager.selectDefaultCompany(): SelectionState {
    val companies = withContext(DispatcherHolder.background, LoadCompaniesWithRefresh(store, false, null))
    val currentCompany = companies.firstOrNull { it.id == store.currentId() }
    return when {
        // && binds tighter than ||, so this matches an empty list, or a single-brand build whose
        // stored id is absent from the list.
        companies.isEmpty() || isSingleBrand() && currentCompany == null -> EmptySelection
        currentCompany != null -> {
            selectCompany(currentCompany)
            SelectedSelection
        }
        // A lone company is selected automatically even if it was never stored.
        companies.size == 1  -> {
            selectCompany(companies.first())
            SelectedSelection
        }
        else -> {
            (store.companyPrefs as CompanyPrefs).companyId = 0L
            // With several companies and no valid stored id, the id is reset to 0 so the user must
            // choose.
            UnselectedSelection
        }
    }
}
