package app.sync5

import app.balances.data.BalancesHelper
import app.coroutines2.DispatcherHolder
import app.identity2.ApiGateway
import kotlinx.coroutines.withContext

class ClearAllPagesJob(
    private val repository: ApiGateway
) {
    /**
     * Runs on IO. The cast throws unless the delegate is a BalancesHelper.
     */
    suspend fun run() = withContext(DispatcherHolder.io) {
        (repository.delegate as BalancesHelper).clear()
    }
}
