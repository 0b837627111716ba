package sync.fetch

import app.coroutines2.DispatcherHolder
import app.identity2.ApiGateway
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import withdrawal.usecase.WithdrawalFeeFetch

/**
 * As in the preview fetch, limit precedes cursor; amount is passed as given.
 */
suspend fun SyncApiService.fetchByAmountCoroutine(cursor: Long?, limit: Long, amount: BigDecimal) = withContext(DispatcherHolder.dispatcher, WithdrawalFeeFetch(limit, cursor, amount, delegate as ApiGateway))
