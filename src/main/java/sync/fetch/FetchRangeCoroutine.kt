package sync.fetch

import app.coroutines2.DispatcherHolder
import app.identity2.ApiGateway
import kotlinx.coroutines.withContext
import withdrawal.usecase.WithdrawalSettingsFetch

/**
 * startId and endId reach WithdrawalSettingsFetch in this order; no range check happens here.
 */
suspend fun SyncApiService.fetchRangeCoroutine(startId: Long, endId: Long) = withContext(DispatcherHolder.dispatcher, WithdrawalSettingsFetch(delegate as ApiGateway, startId, endId))
