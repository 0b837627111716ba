/*
 * Applies a ValidationReducer built from the repository to the given state on each invocation.
 */
package app.rejection

import app.context.StateResolver
import app.payment3.reduce

class ObserveSignStateSuspend(
    private val repository: DocumentRejectionViewModel,
) {
    suspend operator fun invoke(state: StateResolver) {
        state.reduce(ValidationReducer(repository))
    }
}
