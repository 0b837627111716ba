/*
 * Calls approveApproval with the statement id, the fields and null, then maps the returned item.
 */
package app.attachments

import app.storage2.EventDao

suspend fun EventDao.getStatementContinuation(statementId: String, fields: String) =
    mapper.map(
        statementApi.approveApproval(
            statementId,
            fields,
            null
        ).item
    )
