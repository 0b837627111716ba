package feature.address

import app.identity2.ApiGateway
import domain.continuation.AddressSuggestionsUseCase
import ru.selvotec.core.domain.entity.CoordinatesModel
import ru.selvotec.feature_dadata.data.model.AddressSuggestionsReq
import ru.selvotec.feature_dadata_api.domain.model.StreetSuggestionModel

/**
 * The streets of [city] that the address suggestions service finds for [query] (the search bounded
 * to streets), each with its coordinates where the service knows them. Runs on a gateway whose
 * source is the address suggestions use case.
 */
internal suspend fun ApiGateway.searchStreets(query: String, city: String): List<StreetSuggestionModel> {
    val useCase = delegate as AddressSuggestionsUseCase
    val street = AddressSuggestionsReq.BoundReq(AddressSuggestionsReq.BoundReq.BoundType.STREET.bound)
    val found = useCase.api.suggestAddress(AddressSuggestionsReq(query, street, street, listOf(AddressSuggestionsReq.LocationReq(city))))
    return found.suggestions.mapNotNull { suggestion ->
        val data = suggestion.data
        val coordinates = if (data.lat != null && data.lon != null) CoordinatesModel(data.lat, data.lon) else null
        data.street?.let { StreetSuggestionModel(suggestion.value, it, coordinates) }
    }
}
