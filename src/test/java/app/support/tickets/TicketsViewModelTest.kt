/*
 * Each test gets its own StubServer, and the After method stops it. viewModel() builds a ticket
 * repository on a Retrofit whose Moshi has DalvolioAdapter added, plus a profile repository and
 * the component's error handler. stateWhen then polls the container state until a condition holds.
 * The tests cover the first page of the user's tickets, a load against a stopped server, and
 * reading a page JSON that has an extra key.
 */
package app.support.tickets

import android.content.Context
import api.ProfileApi
import app.dalvolio.ItemsPage
import app.auth.SignedIn
import app.context3.ContextHolder
import app.feature.cache.FeatureCacheRegistry
import app.mapping.PushSdkAdapter
import cache.ProfileCache
import com.squareup.moshi.Types
import errors.ConnectionFailed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mapper.ProfileLocalStore
import mappers.IconMapper
import orders.repo.ProfileRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import reducers.TicketRepository
import ru.sollazo.feature_technical_support.tickets.data.DalvolioAdapter
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperResp
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import stubs.server.StubServer
import stubs.server.Ticket
import support.tickets.api.TicketApi
import ticket.mapping.TicketMapper
import ticket.mapping.TicketMessageMapper
import ticket.mapping.AttachmentMapper
import java.time.Instant

/** The tickets list: the first page of the user's open, waiting and closed tickets, and a failed load. */
@RunWith(RobolectricTestRunner::class)
class TicketsViewModelTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts a fresh server.
     */
    private val server = StubServer.start()

    @After
    fun stop() {
        // runCatching keeps an exception from stop out of the teardown, since one test already
        // stops the server itself.
        runCatching { server.stop() }
    }

    private fun viewModel(): TicketsViewModel {
        val session = SignedIn(server)
        val context: Context = RuntimeEnvironment.getApplication()
        // DalvolioAdapter is added to the session's Moshi so that ticket pages like the one in the
        // last test can be read.
        val moshi = session.moshi.newBuilder().add(DalvolioAdapter()).build()
        val api = network.client.RetrofitFactory.createRetrofit(okhttp3.OkHttpClient(), moshi, server.url).create(TicketApi::class.java)
        val repository = TicketRepository(context, api, context, TicketMapper(), TicketMessageMapper(AttachmentMapper()), object : app.settings.SettingsStore {})
        val profiles = ProfileRepository(session.retrofit().create(ProfileApi::class.java), ProfileLocalStore(PushSdkAdapter(0), ProfileCache(), IconMapper(16)), FeatureCacheRegistry())
        val component = (RuntimeEnvironment.getApplication() as ru.selvotec.app.WalletApp).generatedComponent() as app.di2.AppComponent
        // The failures are mapped by the error handler that the wiring gives (FeatureComponent2).
        val dependencies = profile.ProfileDependencies(repository, null, profiles, object : app.settings.SettingsStore {})
            .apply { errorHandler = component.createJsonStorage() }
        return TicketsViewModel(dependencies, ContextHolder(context))
    }

    /**
     * Polls up to 200 times with 20 ms sleeps, idling the main looper before each read, and throws
     * with the last state if done never holds.
     */
    private fun TicketsViewModel.stateWhen(done: (TicketsState) -> Boolean): TicketsState {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            container.stateFlow.value.let { if (done(it)) return it }
            Thread.sleep(20)
        }
        error("state not reached: ${container.stateFlow.value}")
    }

    @Test
    fun theListShowsTheNewestTenOfTheUsersTicketsAndTheirCount() {
        val now = Instant.now()
        // Twelve tickets for the signed-in phone's address: ticket i was created i + 1 hours ago,
        // so t0 is the newest and t11 the oldest.
        repeat(12) { i ->
            server.state.tickets += Ticket("t$i", "79123456789@email.ru", "u1", "Вопрос $i", now.minusSeconds(3600L * (i + 1)).toString())
        }
        // A closed ticket stays in the list: t3 is still expected among the first ten.
        server.state.tickets.first { it.id == "t3" }.status = "closed"
        // Another user's ticket is the newest of all but must appear neither in the list nor in
        // the count.
        server.state.tickets += Ticket("other", "79000000000@email.ru", "u2", "Чужое", now.toString())

        val state = viewModel().apply { loadTickets() }.stateWhen { it.tickets != null && !it.loadInfo.isLoading }

        @Suppress("UNCHECKED_CAST")
        val tickets = state.tickets as List<TicketModel>
        // The newest ten, t0 to t9 in order, with a count of 12 that leaves out the other user's
        // ticket, page 1 and one attempt.
        assertEquals((0 until 10).map { "t$it" }, tickets.map { it.id })
        assertEquals(12L, state.totalTicketsCount)
        assertEquals(1L, state.page)
        assertEquals(1, state.loadInfo.currentAttempt)
    }

    @Test
    fun aLoadThatCannotReachTheServerTellsTheScreenAndStopsLoading() {
        val viewModel = viewModel()
        // The server is stopped before the load, so the request cannot connect.
        server.stop()
        val shown = mutableListOf<Any?>()
        // The collector starts before loadTickets, so an effect sent during the load is not
        // missed; Unconfined runs it at once on the calling thread.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.channel.collect { shown.add(it) } }

        viewModel.loadTickets()
        // Waits for the first attempt to finish rather than for tickets, which never arrive.
        val state = viewModel.stateWhen { it.loadInfo.currentAttempt == 1 && !it.loadInfo.isLoading }

        assertEquals(null, state.tickets)
        // Passing shown.toString() as the message lists every effect received if ConnectionFailed
        // is missing.
        assertTrue(shown.toString(), shown.contains(ConnectionFailed))
        assertFalse(state.loadInfo.isLoading)
    }

    @Test
    fun aPageWithAKeyBesideTheTicketsAndTheirCountIsStillRead() {
        val moshi = SignedIn(server).moshi.newBuilder().add(DalvolioAdapter()).build()
        val type = Types.newParameterizedType(ItemsPage::class.java, TicketWrapperResp.TicketResp::class.java)
        // The object wraps the ticket under the key "0", next to page and total_count; the read
        // must still give one item with id t1 and a total of 1.
        val page = moshi.adapter<ItemsPage<TicketWrapperResp.TicketResp>>(type).fromJson(
            """{"0":{"case":{"case_id":"t1","subject":"Вопрос","created_at":"2026-12-01T10:00:00Z","status":"open"}},"page":1,"total_count":1}"""
        )!!

        assertEquals(listOf("t1"), page.items.map { it.id })
        assertEquals(1L, page.total)
    }
}
