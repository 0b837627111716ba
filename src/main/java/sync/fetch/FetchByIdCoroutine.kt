/*
 * Runs LimitsFetch for the given id on Dispatchers.IO, with delegate cast to ApiGateway, and
 * returns its result.
 */
package sync.fetch

import kotlinx.coroutines.Dispatchers
import app.identity2.ApiGateway
import kotlinx.coroutines.withContext
import withdrawal.usecase.LimitsFetch

suspend fun SyncApiService.fetchByIdCoroutine(id: Long) = withContext(Dispatchers.IO, LimitsFetch(delegate as ApiGateway, id))
