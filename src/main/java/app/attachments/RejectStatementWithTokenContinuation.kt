package app.attachments

import app.storage2.EventDao
import ru.selvotec.feature_statements_impl.statements.data.model.StatementRejectionReq

/**
 * The token goes with statementId, the text inside the request body; the result is mapped.
 */
suspend fun EventDao.rejectStatementWithTokenContinuation(text: String, statementId: String, token: String) = mapper.map(
        statementApi.rejectApproval(
            StatementRejectionReq(text),
            statementId,
            token,
            null
        ).item
    )
