package companies

import cache.getOrPut
import repository.CompanyDataSource
import app.company.settings.CompanySettings

internal suspend fun CompanyDataSource.getCompanySettings(id: Long?, refresh: Boolean): CompanySettings {
    // A null id falls back to the saved company id.
    val companyId = id ?: getSavedCompanyId()
    // One cache entry per company id; a refresh loads it again.
    return appState.stateHolder.getOrCreate(companyId, NullProvider.nullProvider).getOrPut(refresh = refresh) {
        loadCompanySettings(companyId)
    } ?: error("CompanySettings must exist in cache")
}
