/*
 * Sends rejectStatement a StatementRejectionReq built from statementId, then the text, then null,
 * and maps the returned item.
 */
package app.attachments

import app.storage2.EventDao
import statements2.StatementApi
import statements2.StatementMapper
import ru.selvotec.feature_statements_impl.statements.data.model.StatementRejectionReq

suspend fun EventDao.rejectStatementContinuation(statementId: String, text: String) =
    (mapper as StatementMapper).map(
        (statementApi as StatementApi).rejectStatement(
            StatementRejectionReq(statementId),
            text,
            null
        ).item
    )
