/*
 * Runs WithdrawalSettingsFetch on Dispatchers.IO with delegate cast to ApiGateway, then startId
 * and endId in that order.
 */
package sync.fetch

import kotlinx.coroutines.Dispatchers
import app.identity2.ApiGateway
import kotlinx.coroutines.withContext
import withdrawal.usecase.WithdrawalSettingsFetch

suspend fun SyncApiService.fetchRangeCoroutine(startId: Long, endId: Long) = withContext(Dispatchers.IO, WithdrawalSettingsFetch(delegate as ApiGateway, startId, endId))
