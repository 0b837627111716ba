package companies

import cache.getOrPut
import repository.CompanyDataSource
import app.company.settings.CompanySettings

internal suspend fun CompanyDataSource.getCompanySettings(id: Long?, refresh: Boolean): CompanySettings {
    // A null id falls back to the saved company id.
    val companyId = id ?: getSavedCompanyId()
    // One cache entry per company id; onRefresh zeroes its updatedAt.
    return appState.stateHolder.get(companyId, onRefresh = {
        updatedAt = 0
    }).getOrPut(refresh = refresh) {
        loadCompanySettings(companyId)
    } ?: error("CompanySettings must exist in cache")
}
