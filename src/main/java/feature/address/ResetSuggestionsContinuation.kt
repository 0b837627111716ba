package feature.address

import app.hilt2.StateReducer
import app.context.StateResolver
import app.payment3.z

class ResetSuggestionsContinuation(
    private val viewModel: StreetSearchViewModel,
) {
    suspend operator fun invoke(resolver: StateResolver) {
        // Cleared before the reducer gets the view model, so it sees an empty list.
        viewModel.suggestions = emptyList()
        resolver.z(StateReducer(6, viewModel))
    }
}
