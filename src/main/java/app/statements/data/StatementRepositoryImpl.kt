/*
 * Turns each StatementRepository call into one StatementApi request inside BaseRepository.execute
 * and maps the server's answer with StatementMapper. Every call that returns or changes a
 * statement sends INCLUDE, which asks the server for the related records it names.
 */
package app.statements.data

import app.data.BaseRepository
import app.statements.domain.StatementRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import ru.selvotec.feature_statements_impl.statements.data.model.StatementReq
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementsCountsModel
import statements2.StatementApi
import statements2.StatementMapper

/** [StatementRepository] over the statements' API; the server's statements become the screens' models. */
internal class StatementRepositoryImpl @JvmOverloads constructor(
    private val api: StatementApi,
    private val mapper: StatementMapper = StatementMapper(),
) : BaseRepository(), StatementRepository {

    override suspend fun getStatements(page: Int, authorId: String) = execute {
        val res = api.getStatements(authorId, null, null, null, null, page, PER_PAGE, INCLUDE, ORDER)
        // A missing item list becomes empty, and missing paging meta makes the requested page the
        // last one: page 3 without meta yields (items, 3).
        res.items.orEmpty().map(mapper::map) to (res.meta?.lastPage ?: page)
    }

    override suspend fun getCounts() = execute {
        // Asks only for the two counters named in COUNTERS and copies them into the model.
        val res = api.getStatementsCounts(COUNTERS).data
        StatementsCountsModel(res.needMySigning, res.needMyApproving)
    }

    override suspend fun getStatement(id: String) = execute { mapper.map(api.getStatement(id, INCLUDE).item) }

    override suspend fun createStatement(request: StatementReq) = execute { mapper.map(api.createStatement(request, INCLUDE).item) }

    override suspend fun approve(statementId: String, approvalId: String) =
        execute { mapper.map(api.approveApproval(statementId, approvalId, INCLUDE).item) }

    override suspend fun uploadAttachment(statementId: String, name: String, type: String?, bytes: ByteArray) = execute {
        // A null or unparsable type gives a body with no media type.
        val body = bytes.toRequestBody(type?.toMediaTypeOrNull())
        // Sent as the multipart field "attachment" under the given file name; the server's answer
        // is dropped and Unit is returned.
        api.uploadAttachment(okhttp3.MultipartBody.Part.createFormData("attachment", name, body), statementId, INCLUDE)
        Unit
    }

    private companion object {
        const val PER_PAGE = 20
        const val INCLUDE = "author,agent,approval_stages,attachments,substitutions"
        const val ORDER = "-created_at"
        const val COUNTERS = "need_my_signing,need_my_approving"
    }
}
