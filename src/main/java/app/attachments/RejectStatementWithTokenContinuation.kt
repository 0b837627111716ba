/*
 * Rejects an approval by token: the text goes into a StatementRejectionReq, followed by the
 * statement id, the token and null, and the returned item is mapped.
 */
package app.attachments

import app.storage2.EventDao
import statements2.StatementApi
import statements2.StatementMapper
import ru.selvotec.feature_statements_impl.statements.data.model.StatementRejectionReq

suspend fun EventDao.rejectStatementWithTokenContinuation(text: String, statementId: String, token: String) = (mapper as StatementMapper).map(
        (statementApi as StatementApi).rejectApproval(
            StatementRejectionReq(text),
            statementId,
            token,
            null
        ).item
    )
