/*
 * Runs request, passing results to onSearchSuccess and the other callback's call to onSearchError.
 */
package search

internal suspend fun SearchViewModel.performRequest(query: String) {
    request(
        query,
        { results -> onSearchSuccess(results) },
        { onSearchError() }
    )
}
