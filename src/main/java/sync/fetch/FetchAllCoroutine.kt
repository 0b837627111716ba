package sync.fetch

import kotlinx.coroutines.Dispatchers
import app.identity2.ApiGateway
import kotlinx.coroutines.withContext
import withdrawal.usecase.BannerFetch

/**
 * Runs on Dispatchers.IO; the cast throws ClassCastException when delegate is not an
 * ApiGateway.
 */
suspend fun SyncApiService.fetchAllCoroutine() = withContext(Dispatchers.IO, BannerFetch(delegate as ApiGateway))
