package app.statements.domain

import ru.selvotec.feature_statements_impl.statements.data.model.StatementReq
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementsCountsModel

/**
 * The statements of the current company (StatementApi): the user's own list a page at a time, the
 * counts of those awaiting his signing and approving, one statement, and a new one from a template.
 * Each call hands back its value as Success or what failed as Failure (BaseRepository.execute).
 */
interface StatementRepository {
    /** The page [page] of the statements by [authorId]: the statements and the last page's number. */
    suspend fun getStatements(page: Int, authorId: String): app.common.result.Result<Pair<List<StatementModel>, Int>>

    suspend fun getCounts(): app.common.result.Result<StatementsCountsModel>

    suspend fun getStatement(id: String): app.common.result.Result<StatementModel>

    suspend fun createStatement(request: StatementReq): app.common.result.Result<StatementModel>

    /** The approver's approval [approvalId] of the statement [statementId] given: the statement as it now stands. */
    suspend fun approve(statementId: String, approvalId: String): app.common.result.Result<StatementModel>

    /** A file [name] of [type] added to the statement's attachments. */
    suspend fun uploadAttachment(statementId: String, name: String, type: String?, bytes: ByteArray): app.common.result.Result<Unit>
}
