package sync.fetch

import app.coroutines2.DispatcherHolder
import app.identity2.ApiGateway
import kotlinx.coroutines.withContext
import withdrawal.usecase.LimitsFetch

/**
 * Same dispatcher and cast as the other fetches; id reaches LimitsFetch unchanged.
 */
suspend fun SyncApiService.fetchByIdCoroutine(id: Long) = withContext(DispatcherHolder.dispatcher, LimitsFetch(delegate as ApiGateway, id))
