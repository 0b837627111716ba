package app.vacation2

import app.identity2.ApiGateway
import com.google.android.gms.internal.measurement.s4_2
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import statements2.StatementApi
import statements2.StatementMapper

/**
 * The rescheduling statement that the service filed, by its id, as the gateway runs it: the
 * gateway's source holds the statements' API and its mapper.
 */
class StatementDetailsRequestCoroutine(
    private val router: ApiGateway,
    private val statementId: String,
) : suspend () -> StatementModel {
    override suspend fun invoke(): StatementModel {
        val source = router.delegate as s4_2
        val item = (source.primary as StatementApi).getStatement(statementId, INCLUDE).item
        return (source.secondary as StatementMapper).map(item)
    }

    private companion object {
        const val INCLUDE = "author,agent,approval_stages,attachments,substitutions"
    }
}
