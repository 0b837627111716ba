package sync.fetch

import app.coroutines2.DispatcherHolder
import app.identity2.ApiGateway
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import withdrawal.usecase.WithdrawalPreviewFetch

/**
 * WithdrawalPreviewFetch takes limit before cursor, the reverse of this signature; a null cursor
 * passes through.
 */
suspend fun SyncApiService.fetchFilteredCoroutine(cursor: Long?, limit: Long, status: BigDecimal) = withContext(DispatcherHolder.dispatcher, WithdrawalPreviewFetch(limit, cursor, status, delegate as ApiGateway))
