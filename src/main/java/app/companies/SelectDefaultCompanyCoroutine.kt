/*
 * Chooses the active company from the unrefreshed list and reports the outcome as a
 * SelectionState; a chosen company goes through selectCompany.
 */
package app.companies

import app.company.settings.EmptySelection
import app.company.settings.SelectedSelection
import app.company.settings.SelectionState
import app.company.settings.UnselectedSelection
import kotlinx.coroutines.Dispatchers
import app.scan.isSingleBrand
import companies.loadCompaniesWithRefresh
import kotlinx.coroutines.withContext

suspend fun CompaniesManager.selectDefaultCompany(): SelectionState {
    val companies = withContext(Dispatchers.IO) { store.loadCompaniesWithRefresh(false) }
    val currentCompany = companies.firstOrNull { it.id == store.getSavedCompanyId() }
    return when {
        // && binds tighter than ||, so single-brand mode yields EmptySelection only when no
        // company matches the saved id.
        companies.isEmpty() || isSingleBrand() && currentCompany == null -> EmptySelection.INSTANCE
        currentCompany != null -> {
            selectCompany(currentCompany)
            SelectedSelection.INSTANCE
        }
        companies.size == 1  -> {
            selectCompany(companies.first())
            SelectedSelection.INSTANCE
        }
        else -> {
            // With several companies and none matching the saved id, the id is reset to 0, which
            // getCompanyId reads as null.
            store.companyPrefs.setCompanyId(0L)
            UnselectedSelection.INSTANCE
        }
    }
}
