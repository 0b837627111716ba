/*
 * Reduces a progress state, waits for pollStatus with the argument 1000L, and then hides progress
 * once that call returns.
 */
package app.documents.state

import app.context.StateResolver
import app.support.syntax.reduce

class DelayedUpdateContinuation(
    private val viewModel: StatementAttachmentViewModel
) {

    suspend operator fun invoke(resolver: StateResolver) {
        resolver.reduce(MessageState.SHOW_PROGRESS)
        viewModel.pollStatus(1000L, resolver)
        resolver.reduce(MessageState.HIDE_PROGRESS)
    }
}
