/*
 * Tests TicketRepository against a StubServer: a ticket created through the API, listing by
 * status, sending and paging messages, rating, and a message from a phone with no tickets.
 * withRepository gives each test its own server and signed-in session. It builds TicketApi from
 * the session's Moshi with one more adapter added, and runs the test body in runBlocking. The
 * tickets helper reads the first page, of up to 20 tickets, for the test phone.
 */
package reducers

import android.content.Context
import app.auth.SignedIn
import kotlinx.coroutines.runBlocking
import model.DataWrapper
import model.MetaInfoWrapper
import model.TicketMessageModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.sollazo.feature_technical_support.tickets.data.DalvolioAdapter
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperReq
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import stubs.server.StubServer
import support.tickets.api.TicketApi
import ticket.mapping.AttachmentMapper
import ticket.mapping.TicketMapper
import ticket.mapping.TicketMessageMapper

@RunWith(RobolectricTestRunner::class)
class TicketRepositoryTest {

    private val phone = "+79123456789"
    private val email = "79123456789@email.ru"

    private fun withRepository(block: suspend (TicketApi, TicketRepository) -> Unit) {
        val server = StubServer.start()
        try {
            val session = SignedIn(server)
            val moshi = session.moshi.newBuilder().add(DalvolioAdapter()).build()
            val api = network.client.RetrofitFactory.createRetrofit(okhttp3.OkHttpClient(), moshi, server.url).create(TicketApi::class.java)
            val context: Context = RuntimeEnvironment.getApplication()
            val repository = TicketRepository(context, api, context, TicketMapper(), TicketMessageMapper(AttachmentMapper()), object : app.settings.SettingsStore {})
            runBlocking { block(api, repository) }
        } finally {
            server.stop()
        }
    }

    private suspend fun TicketRepository.tickets(vararg statuses: TicketStatus): List<TicketModel> {
        // Asks for page 1 with size 20; the result's data is a MetaInfoWrapper whose own data
        // holds the tickets.
        val page = fetchTickets(null, phone, statuses.toList(), 1, 20, "mobile").data as MetaInfoWrapper
        @Suppress("UNCHECKED_CAST")
        return page.data as List<TicketModel>
    }

    @Test
    fun aCreatedTicketIsListedAndItsChatShowsTheNewMessageFirst() = withRepository { api, repository ->
        api.createCase(TicketWrapperReq(TicketWrapperReq.TicketReq(email, "Выплаты", "Не пришли деньги", phone, "Такси", emptyMap(), "mobile")))

        // The ticket created through the API is the only one in the repository's OPEN list.
        val ticket = repository.tickets(TicketStatus.OPEN).single()
        assertEquals("Выплаты", ticket.subject)
        assertEquals(TicketStatus.OPEN, ticket.status)

        val sent = repository.sendMessage(ticket.id, emptyList(), "Жду ответа", phone).data as TicketMessageModel
        assertEquals("Жду ответа", sent.content)
        // The total of 2 counts the ticket's description as its first message, alongside the
        // message just sent.
        val messages = (repository.fetchMessagesPage(ticket.id, 1, 20).data as MetaInfoWrapper)
        assertEquals(2L, messages.total)
        // Newest first: the message just sent comes before the description.
        assertEquals(listOf("Жду ответа", "Не пришли деньги"), (messages.data as Set<*>).map { (it as TicketMessageModel).content })
    }

    @Test
    fun ratingsOutsideOneToFiveAreRefusedAndARatedTicketIsClosed() = withRepository { api, repository ->
        api.createCase(TicketWrapperReq(TicketWrapperReq.TicketReq(email, "Документы", "Вопрос", phone, "Такси", emptyMap(), "mobile")))
        // With no statuses passed, the list still holds this one open ticket.
        val ticket = repository.tickets().single()

        // Ratings 0 and 6, just outside 1 to 5, throw IllegalStateException, and the ticket stays
        // open afterwards, so a refused rating changes nothing.
        assertThrows(IllegalStateException::class.java) { runBlocking { repository.rateTicket(ticket.id, 0, "") } }
        assertThrows(IllegalStateException::class.java) { runBlocking { repository.rateTicket(ticket.id, 6, "") } }
        assertEquals(TicketStatus.OPEN, repository.tickets().single().status)

        // A rating of 4 returns data whose text contains middle, and the ticket moves from the
        // OPEN list to the CLOSED list.
        val rated = (repository.rateTicket(ticket.id, 4, "Спасибо") as DataWrapper).data
        assertTrue(rated.toString().contains("middle"))
        assertEquals(listOf(ticket.id), repository.tickets(TicketStatus.CLOSED).map { it.id })
        assertEquals(emptyList<TicketModel>(), repository.tickets(TicketStatus.OPEN))
    }

    @Test
    fun aMessageFromSomeoneWithoutTicketsFailsForWantOfADeskUser() = withRepository { _, repository ->
        val error = assertThrows(IllegalStateException::class.java) {
            // This phone has no tickets, so no desk user id is found for it and the repository
            // throws with the message checked below.
            runBlocking { repository.sendMessage("1", emptyList(), "Привет", "+70000000000") }
        }
        assertEquals("Unable to get Dalvolio userId", error.message)
    }
}
