package search

import mvi.IntentScope
import mvi.reduce
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem

internal suspend fun IntentScope<SearchState, ResultSelected>.showResults(results: List<SearchResultItem>) {
    // Replaces the whole list, ends loading and clears an earlier failure's error.
    reduce { state.copy(isLoading = false, results = results, isError = false) }
}
