package storage

import app.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.identity2.ApiGateway
import news.NewsListFetcher

/**
 * Runs [NewsListFetcher] with [Dispatchers.IO].
 *
 * @param gateway holder of the service passed to [NewsListFetcher].
 */
internal class ReloadStorage(private val gateway: ApiGateway) {

    /**
     * Builds a new NewsListFetcher on each call and reads gateway.service at call time, not
     * construction.
     */
    suspend operator fun invoke(): News<Unit> =
        withContext(Dispatchers.IO) { NewsListFetcher(gateway.service)() }
}
