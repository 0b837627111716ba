package app.sync4

import app.identity2.ApiGateway

suspend fun updateFlagSuspend(
    repository: ApiGateway,
    success: Boolean?
): Any {
    // A null success is passed through unchanged, with no dispatcher switch.
    return repository.findIdentificationSuccess(success)
}
