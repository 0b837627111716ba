package app.attachments

import app.storage2.EventDao
import ru.selvotec.feature_statements_impl.statements.data.model.StatementRejectionReq

/**
 * The rejection request is built from statementId; the returned item is mapped.
 */
suspend fun EventDao.rejectStatementContinuation(statementId: String, text: String) =
    mapper.map(
        statementApi.rejectStatement(
            StatementRejectionReq(statementId),
            text,
            null
        ).item
    )
