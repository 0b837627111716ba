/*
 * Empties the view model's stored cities and passes the resulting empty result list to the
 * callback.
 */
package app.citysearch

import ru.selvotec.feature_search.search.presentation.model.SearchResultItem

public class ClearCitiesAction(
    private val viewModel: CitySearchViewModel,
) {
    public suspend operator fun invoke(onResult: (List<SearchResultItem>) -> Unit) {
        viewModel.cities = emptyList()
        onResult(viewModel.toSearchResults())
    }
}
