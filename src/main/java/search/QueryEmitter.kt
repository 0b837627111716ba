/*
 * Emits a query into queryFlow, which onInit debounces before searching.
 */
package search

internal suspend fun SearchViewModel.send(query: String) {
    queryFlow.emit(query)
}
