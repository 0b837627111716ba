package domain.continuation

import app.address.AddressApi
import app.remote.RemoteApi
import suggestions.SuggestionAddressMapper
import suggestions.SuggestionBoundsMapper
import suggestions.SuggestionCoordsMapper

/**
 * The address suggestions as a gateway's source: the suggestions service's API (suggestions for a
 * query, the address at coordinates) with the mappers of the search bounds, the addresses and the
 * coordinates.
 */
internal class AddressSuggestionsUseCase(
    @JvmField val api: AddressApi,
    @JvmField val boundsMapper: SuggestionBoundsMapper,
    @JvmField val addressMapper: SuggestionAddressMapper,
    @JvmField val coordsMapper: SuggestionCoordsMapper,
) : RemoteApi
