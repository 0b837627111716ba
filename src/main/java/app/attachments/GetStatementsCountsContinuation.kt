/*
 * Requests statement counts for need_my_signing and need_my_approving and copies the signing and
 * approving counts into a StatementsCountsModel.
 */
package app.attachments

import app.storage2.EventDao
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementsCountsModel

suspend fun EventDao.getStatementsCountsContinuation() =
    statementApi.getStatementsCounts("need_my_signing,need_my_approving").data.let {
        StatementsCountsModel(
            it.signingCount,
            it.approvingCount
        )
    }
