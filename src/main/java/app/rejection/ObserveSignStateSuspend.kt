package app.rejection

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class ObserveSignStateSuspend(
    private val repository: DocumentRejectionViewModel,
) {
    suspend operator fun invoke(state: SimpleSyntax<DocumentRejectionState, DocumentRejectionSideEffect>) {
        // The validation reducer reads from the view model given at construction.
        state.reduce(ValidationReducer(repository))
    }
}
