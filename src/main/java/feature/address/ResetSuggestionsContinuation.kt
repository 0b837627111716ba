package feature.address

import ru.selvotec.feature_search.search.presentation.model.SearchResultItem

class ResetSuggestionsContinuation(
    private val viewModel: StreetSearchViewModel,
) {
    suspend operator fun invoke(onResult: (List<SearchResultItem>) -> Unit) {
        // Cleared before the results are shown, so they are an empty list.
        viewModel.suggestions = emptyList()
        onResult(viewModel.toSearchResultItems())
    }
}
