/*
 * Runs WithdrawalPreviewFetch on Dispatchers.IO. It gets limit before cursor, the reverse of this
 * function's own parameter order, then the BigDecimal status and delegate cast to ApiGateway.
 */
package sync.fetch

import kotlinx.coroutines.Dispatchers
import app.identity2.ApiGateway
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import withdrawal.usecase.WithdrawalPreviewFetch

suspend fun SyncApiService.fetchFilteredCoroutine(cursor: Long?, limit: Long, status: BigDecimal) = withContext(Dispatchers.IO, WithdrawalPreviewFetch(limit, cursor, status, delegate as ApiGateway))
