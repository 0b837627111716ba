/*
 * Runs the model's timed refresh of the statement and starts observing the statement only after
 * that refresh returns.
 */
package app.documents.state

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ObserveStatementJob(private val model: StatementAttachmentViewModel) {

    suspend operator fun invoke(resolver: SimpleSyntax<StatementDetailsStateHolder, *>) {
        model.refreshWithTimeout()
        model.observeStatement()
    }
}
