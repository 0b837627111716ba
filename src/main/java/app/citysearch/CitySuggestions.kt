package app.citysearch

import app.identity2.ApiGateway
import domain.continuation.AddressSuggestionsUseCase
import ru.selvotec.feature_dadata.data.model.AddressSuggestionsReq
import ru.selvotec.feature_dadata_api.domain.model.CitySuggestionModel

/**
 * The cities that the address suggestions service finds for [query] (the search bounded to
 * cities). Runs on a gateway whose source is the address suggestions use case.
 */
internal suspend fun ApiGateway.suggestCities(query: String): List<CitySuggestionModel> {
    val useCase = delegate as AddressSuggestionsUseCase
    val city = AddressSuggestionsReq.BoundReq(AddressSuggestionsReq.BoundReq.BoundType.CITY.bound)
    val found = useCase.api.suggestAddress(AddressSuggestionsReq(query, city, city))
    return found.suggestions.mapNotNull { suggestion -> suggestion.data.city?.let { CitySuggestionModel(suggestion.value, it) } }
}
