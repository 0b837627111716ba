/*
 * Forwards the nullable success flag to the repository's findIdentificationSuccess extension and
 * returns its result.
 */
package app.sync4

import app.identity2.ApiGateway
import app.identity2.ApiGateway.Companion.findIdentificationSuccess

suspend fun updateFlagSuspend(
    repository: ApiGateway,
    success: Boolean?
): Any? {
    return repository.findIdentificationSuccess(success)
}
