package app.documents.usecase

import app.error.MetaInfoWrapper
import kotlinx.coroutines.withContext

internal suspend fun CacheRepository.fetchActsPage(
    query: String,
    page: Int
): Result<MetaInfoWrapper<List<Act>>> =
    runOperation {
        withContext(dispatcherJob) {
            val from = localStore.fetchActs(query, page)
            // A response without items gives an empty page instead of failing.
            val data = from.items?.map { item -> remoteSource.map(item) } ?: emptyList()
            // A missing meta, lastPage or total throws NullPointerException rather than producing
            // a page.
            val meta = from.meta!!
            MetaInfoWrapper(
                data = data,
                lastPage = meta.lastPage!!,
                total = meta.total!!,
            )
        }
    }
