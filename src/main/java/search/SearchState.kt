package search

import ru.selvotec.feature_search.search.presentation.model.SearchResultItem

/**
 * What a search screen shows: the results of the last query, and whether a query is running or
 * has failed.
 */
data class SearchState(
    val isLoading: Boolean = false,
    val results: List<SearchResultItem> = emptyList(),
    val isError: Boolean = false,
)
