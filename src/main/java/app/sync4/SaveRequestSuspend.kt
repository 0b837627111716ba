/*
 * Sends identification documents through an UploadIdentificationDocuments command on the IO
 * dispatcher and discards its result, so a failure reaches the caller only as a thrown exception.
 */
package app.sync4

import app.dispatch5.ServiceHolder
import app.identity2.ApiGateway
import documents.IdentificationDocuments
import identification2.UploadIdentificationDocuments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveRequestSuspend(
    repository: ApiGateway,
    request: IdentificationDocuments,
) {
    val identificationCommand =
        UploadIdentificationDocuments(repository.delegate as ServiceHolder, request)
    withContext(Dispatchers.IO) {
        identificationCommand.obtain()
    }
}
