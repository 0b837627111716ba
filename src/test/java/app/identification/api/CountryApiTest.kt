/*
 * Calls CountryApi through a signed-in Retrofit client against a fresh StubServer, checking the
 * frequent countries and a search by name; the finally block stops the server even when an
 * assertion fails.
 */
package app.identification.api

import app.auth.SignedIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class CountryApiTest {

    @Test
    fun theCitizenshipChoiceOffersTheFrequentCountriesAndFindsOthersByName() {
        val server = StubServer.start()
        try {
            val api = SignedIn(server).retrofit().create(CountryApi::class.java)
            val frequent = runBlocking { api.getFrequentCountries(1) }.items.orEmpty()
            assertTrue(frequent.any { it.code == "RU" && it.name == "Россия" })
            assertTrue(frequent.none { it.code == "AM" })
            // A lowercase partial name is enough for the search, which returns just the one
            // matching code.
            assertEquals(listOf("AM"), runBlocking { api.searchCountries("армен") }.items.orEmpty().map { it.code })
        } finally {
            server.stop()
        }
    }
}
