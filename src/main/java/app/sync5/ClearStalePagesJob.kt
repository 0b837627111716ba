/*
 * Calls clearOutdatedBalanceItems with the timeMillis fixed at construction on the IO dispatcher,
 * and the gateway's delegate must be a BalancesHelper.
 */
package app.sync5

import app.balances.data.BalancesHelper
import kotlinx.coroutines.Dispatchers
import app.identity2.ApiGateway
import kotlinx.coroutines.withContext

class ClearStalePagesJob(
    private val repository: ApiGateway,
    private val timeMillis: Long
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        (repository.delegate as BalancesHelper).clearOutdatedBalanceItems(timeMillis)
    }
}
