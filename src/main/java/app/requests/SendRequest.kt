package app.requests

import app.attachments.listStatementsContinuation
import app.identity2.ApiGateway
import app.storage2.EventDao

/**
 * Loads one page of statements through the gateway's statements source, filtered by the given ids,
 * search text and signing flag (null leaves a filter out).
 */
class SendRequest(
    private val gateway: ApiGateway,
    private val page: Int,
    private val workerId: String?,
    private val driverId: String?,
    private val timeLocationId: String?,
    private val search: String?,
    private val needMySigning: Boolean?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        (gateway.delegate as EventDao).listStatementsContinuation(needMySigning, workerId, driverId, timeLocationId, search, page)
}
