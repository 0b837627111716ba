package search

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach

// Starts a search once the query has not changed for 300 ms
@OptIn(FlowPreview::class)
internal suspend fun SearchViewModel.onInit() {
    // Typing again within 300 ms restarts the wait, so only the last query is searched.
    queryFlow
        .debounce(300L)
        .onEach { query -> search(query) }
        .collect()
}
