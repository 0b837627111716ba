package app.documents.usecase

import app.error.MetaInfoWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One page of the acts in the state [query]: the server's acts mapped to the app's model, with the
 * last page and the total. The gateway that calls it (ApiGateway.execute) turns a failure into
 * its error.
 */
internal suspend fun CacheRepository.fetchActsPage(
    query: String,
    page: Int
): MetaInfoWrapper =
        withContext(Dispatchers.IO) {
            val from = localStore.fetchActs(query, page)
            // A response without items gives an empty page instead of failing.
            val data = from.items?.map { item -> remoteSource.map(item) } ?: emptyList()
            // A missing meta, lastPage or total throws NullPointerException rather than producing
            // a page.
            val meta = from.meta!!
            MetaInfoWrapper(
                meta.lastPage!!,
                meta.total!!,
                data,
            )
        }
