package storage

import app.coroutines.withContext
import app.coroutines2.DispatcherHolder
import app.identity2.ApiGateway
import news.NewsSyncer

/**
 * Runs [NewsSyncer] with [DispatcherHolder.io].
 *
 * @param gateway holder of the service passed to [NewsSyncer].
 */
internal class ClearStorage(private val gateway: ApiGateway) {

    /**
     * Builds a new NewsSyncer on each call and reads gateway.service at call time.
     */
    suspend operator fun invoke(): News<Unit> =
        withContext(DispatcherHolder.io) { NewsSyncer(gateway.service)() }
}
