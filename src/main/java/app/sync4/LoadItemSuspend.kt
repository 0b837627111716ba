/*
 * Runs a LoadIdentificationResult command for itemId on the IO dispatcher and returns its result,
 * passing true where loadItemOnceSuspend passes false.
 */
package app.sync4

import app.dispatch5.ServiceHolder
import app.identity2.ApiGateway
import identification2.LoadIdentificationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadItemSuspend(repository: ApiGateway, itemId: Long): Any {
    val identificationCommand = LoadIdentificationResult(repository.delegate as ServiceHolder, itemId, true)
    return withContext(Dispatchers.IO) {
        identificationCommand.obtain()
    }
}
