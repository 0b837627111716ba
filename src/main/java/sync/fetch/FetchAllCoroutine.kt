package sync.fetch

import app.coroutines2.DispatcherHolder
import app.identity2.ApiGateway
import kotlinx.coroutines.withContext
import withdrawal.usecase.BannerFetch

/**
 * Runs on DispatcherHolder.dispatcher; the cast throws ClassCastException when delegate is not an
 * ApiGateway.
 */
suspend fun SyncApiService.fetchAllCoroutine() = withContext(DispatcherHolder.dispatcher, BannerFetch(delegate as ApiGateway))
