/*
 * Runs WithdrawalFeeFetch on Dispatchers.IO. It gets limit before cursor, the reverse of this
 * function's own parameter order, then amount and delegate cast to ApiGateway.
 */
package sync.fetch

import kotlinx.coroutines.Dispatchers
import app.identity2.ApiGateway
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import withdrawal.usecase.WithdrawalFeeFetch

suspend fun SyncApiService.fetchByAmountCoroutine(cursor: Long?, limit: Long, amount: BigDecimal) = withContext(Dispatchers.IO, WithdrawalFeeFetch(limit, cursor, amount, delegate as ApiGateway))
