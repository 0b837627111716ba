/*
 * Gets the company list on the IO dispatcher via appState.initialState.getOrPut, whose block
 * fetches it with loadCompanies.
 */
package companies

import cache.getOrPut
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.CompanyDataSource

internal suspend fun CompanyDataSource.loadCompaniesWithRefresh(
    refresh: Boolean
) = withContext(Dispatchers.IO) {
    appState.initialState.getOrPut(
        refresh = refresh
    ) {
        loadCompanies()
    }
}
