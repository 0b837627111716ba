/*
 * Runs a LoadIdentificationResult command for one id on the IO dispatcher and returns its result,
 * passing false where loadItemSuspend passes true.
 */
package app.sync4

import app.dispatch5.ServiceHolder
import app.identity2.ApiGateway
import identification2.LoadIdentificationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadItemOnceSuspend(
    repository: ApiGateway,
    id: Long
): Any {
    val identificationCommand =
        LoadIdentificationResult(repository.delegate as ServiceHolder, id, false)
    return withContext(Dispatchers.IO) {
        identificationCommand.obtain()
    }
}
