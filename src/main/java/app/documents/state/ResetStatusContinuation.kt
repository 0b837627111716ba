/*
 * Reduces the resolver's state with MessageState.RESET and does nothing else.
 */
package app.documents.state

import app.context.StateResolver
import app.support.syntax.reduce

class ResetStatusContinuation {

    suspend operator fun invoke(resolver: StateResolver) {
        resolver.reduce(MessageState.RESET)
    }
}
