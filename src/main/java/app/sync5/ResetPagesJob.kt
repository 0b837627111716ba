/*
 * Calls markAsNonLoaded on the IO dispatcher after casting the gateway's delegate to
 * BalancesHelper, and that cast throws for any other type.
 */
package app.sync5

import app.balances.data.BalancesHelper
import kotlinx.coroutines.Dispatchers
import app.identity2.ApiGateway
import kotlinx.coroutines.withContext

class ResetPagesJob(
    private val repository: ApiGateway
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        (repository.delegate as BalancesHelper).markAsNonLoaded()
    }
}
