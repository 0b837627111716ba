/*
 * Runs StreetSearchViewModel for one city on the address suggestions use case over a StubServer.
 * It checks that a query returns only that city's streets and that picking one yields its
 * coordinates. find() runs request to completion and reports what the success and failure
 * callbacks received.
 */
package feature.address

import app.auth.SignedIn
import app.identity2.ApiGateway
import domain.continuation.AddressSuggestionsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.core.domain.entity.CoordinatesModel
import ru.selvotec.feature_dadata_api.domain.model.StreetSuggestionModel
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem
import stubs.server.StubServer
import suggestions.SuggestionAddressMapper
import suggestions.SuggestionBoundsMapper
import suggestions.SuggestionCoordsMapper

/** The orders' street search: the streets of the chosen city, by the address suggestions service. */
@RunWith(RobolectricTestRunner::class)
class StreetSearchViewModelTest {
    private val server = StubServer.start()

    @After
    fun stop() = server.stop()

    /** The street search of [city] on the address service's gateway as the wiring builds it (AppComponent.provideAddressRepository). */
    private fun viewModel(city: String): StreetSearchViewModel {
        val api = SignedIn(server).retrofit().create(app.address.AddressApi::class.java)
        return StreetSearchViewModel(city, ApiGateway(AddressSuggestionsUseCase(api, SuggestionBoundsMapper(), SuggestionAddressMapper(), SuggestionCoordsMapper())))
    }

    private fun StreetSearchViewModel.find(query: String): Pair<List<SearchResultItem>?, Boolean> {
        var found: List<SearchResultItem>? = null
        var failed = false
        // runBlocking waits for request to finish, so found and failed are set by the time the
        // pair is returned.
        runBlocking { request(query, { found = it }, { failed = true }) }
        return found to failed
    }

    @Test
    fun onlyTheCitysStreetsAreFoundAndAPickCarriesItsCoordinates() {
        val viewModel = viewModel("Санкт-Петербург")
        // Even a one-letter query matches only the chosen city's street.
        val (found, failed) = viewModel.find("т")
        assertEquals(listOf("Невский проспект"), found!!.map { it.title })
        assertTrue(!failed)
        // findResult maps the picked item's id back to the suggestion model it came from.
        val picked = viewModel.findResult(found.single().id) as StreetSuggestionModel
        assertEquals(CoordinatesModel(59.9343, 30.3351), picked.coordinates)
        // An emptied query asks nothing and clears what was found.
        server.stop()
        assertEquals(emptyList<SearchResultItem>() to false, viewModel.find(""))
    }
}
