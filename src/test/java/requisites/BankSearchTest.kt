/*
 * Calls the bank search endpoint through a Retrofit BankApi on a signed-in StubServer session. It
 * checks three queries against the server's first bank: the first four characters of its name, its
 * full BIK, and a string that matches nothing, which must give an empty list.
 */
package requisites

import app.auth.SignedIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class BankSearchTest {

    @Test
    fun theBankSearchFindsBanksByNameOrByTheStartOfTheirBik() {
        val server = StubServer.start()
        try {
            val api = SignedIn(server).retrofit().create(BankApi::class.java)
            val bank = server.state.banks.first()
            val byName = runBlocking { api.searchBanks(bank.name.take(4)) }.items.orEmpty()
            assertTrue(byName.any { it.bik == bank.bik && it.name == bank.name && it.city == bank.city })
            val byBik = runBlocking { api.searchBanks(bank.bik) }.items.orEmpty()
            // The full BIK must match exactly one bank, so the result is that bank's id alone.
            assertEquals(listOf(bank.id), byBik.map { it.id })
            assertEquals(emptyList<Any>(), runBlocking { api.searchBanks("no such bank") }.items.orEmpty())
        } finally {
            server.stop()
        }
    }
}
