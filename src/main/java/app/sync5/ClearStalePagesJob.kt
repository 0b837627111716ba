package app.sync5

import app.balances.data.BalancesHelper
import app.coroutines2.DispatcherHolder
import app.identity2.ApiGateway
import kotlinx.coroutines.withContext

class ClearStalePagesJob(
    private val repository: ApiGateway,
    private val timeMillis: Long
) {
    /**
     * Runs on the IO dispatcher. The delegate must be a BalancesHelper, or the cast throws
     * ClassCastException.
     */
    suspend fun run() = withContext(DispatcherHolder.io) {
        (repository.delegate as BalancesHelper).clearOutdatedBalanceItems(timeMillis)
    }
}
