package app.citysearch

import app.search.SearchSideEffect
import app.search.SearchState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

public class ClearCitiesAction(
    private val viewModel: CitySearchViewModel,
) {
    public suspend operator fun invoke(context: SimpleSyntax<SearchState, SearchSideEffect>) {
        // Cleared first so toSearchResults, which maps cities, yields an empty item list.
        viewModel.cities = emptyList()
        context.reduce { state.copy(items = viewModel.toSearchResults()) }
    }
}
