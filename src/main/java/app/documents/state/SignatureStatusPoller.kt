/*
 * Polls until the current user has signed the document, then until the statement leaves the
 * signing status, and finally loads that statement into the screen state. The first loop fetches
 * the sign document every 5 seconds and stores it once any of the user's signatures is SIGNED. The
 * second loop fetches the statement every second. A non-success fetch in either loop resets the
 * model state and ends the method.
 */
package app.documents.state

import app.common.result.Success
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.feature_documents_api.domain.model.SigningStatus
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel
import statements.validateStatement

internal class SignatureStatusPoller(private val model: StatementAttachmentViewModel) {

    suspend operator fun invoke(resolver: SimpleSyntax<StatementDetailsStateHolder, *>) {
        while (true) {
            // The id is read from state on every pass and must not be null; requireNotNull throws
            // IllegalArgumentException otherwise.
            val id = requireNotNull(resolver.state.statement.id)
            val result = model.documentsRepository.fetchSignDocument(id)
            if (result !is Success) {
                model.resetState()
                return
            }
            val signatures = result.value.getSignaturesByUserId(resolver.state.userId)
            if (signatures.isEmpty().not() &&
                signatures.any { it.status == SigningStatus.SIGNED }
            ) {
                val document = result.value
                resolver.reduce { state.copy(document = document) }
                break
            }
            delay(POLL_SIGNATURE_DELAY)
        }
        while (true) {
            // This loop takes the id from model.statement, not from the resolver state read in the
            // first loop.
            val result = model.router.fetchStatement(model.statement.id)
            if (result !is Success) {
                model.resetState()
                return
            }
            val statement = result.value
            if (statement.status != StatementStatusModel.STATUS_SIGNING) {
                validateStatement(statement)
                model.loadStatement(resolver, statement)
                break
            }
            delay(POLL_STATEMENT_DELAY)
        }
    }

    companion object {
        private const val POLL_SIGNATURE_DELAY = 5_000L
        private const val POLL_STATEMENT_DELAY = 1_000L
    }
}
