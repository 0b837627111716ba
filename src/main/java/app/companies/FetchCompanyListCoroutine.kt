/*
 * Loads company settings from the store, passing null and forceRefresh through.
 */
package app.companies

import app.company.settings.CompanySettings
import companies.getCompanySettings

suspend fun CompaniesManager.fetchCompanyList(forceRefresh: Boolean): CompanySettings {
    return store.getCompanySettings(null, forceRefresh)
}
