package storage

import app.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.identity2.ApiGateway
import news.NewsDetailsFetcher

/**
 * Runs [NewsDetailsFetcher] with [Dispatchers.IO].
 *
 * @param gateway holder of the service passed to [NewsDetailsFetcher].
 * @param id identifier passed to [NewsDetailsFetcher].
 * @param bankId optional identifier passed to [NewsDetailsFetcher].
 */
internal class StoreEntry(
    private val gateway: ApiGateway,
    private val id: String,
    private val bankId: Long?,
) {

    /**
     * A new fetcher is built on each call from gateway.service; bankId is passed through
     * unchanged, including when null.
     */
    suspend operator fun invoke(): News<Unit> =
        withContext(Dispatchers.IO) {
            NewsDetailsFetcher(gateway.service, id, bankId)()
        }
}
