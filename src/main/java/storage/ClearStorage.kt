package storage

import app.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.identity2.ApiGateway
import news.NewsSyncer

/**
 * Runs [NewsSyncer] with [Dispatchers.IO].
 *
 * @param gateway holder of the service passed to [NewsSyncer].
 */
internal class ClearStorage(private val gateway: ApiGateway) {

    /**
     * Builds a new NewsSyncer on each call and reads gateway.service at call time.
     */
    suspend operator fun invoke(): News<Unit> =
        withContext(Dispatchers.IO) { NewsSyncer(gateway.service)() }
}
