/*
 * Drives RateManagerViewModel against a StubServer. A ticket is seeded, and the view model is
 * built over a TicketRepository and a ProfileRepository that talk to that server. Three inputs go
 * through CoroutineFlowUtils.collectFromSource: a value of 2, a reason text and a submit. Side
 * effects are collected on an unconfined scope, and the test then checks the single effect, the
 * rating and status stored on the ticket, and that the state is no longer sending.
 */
package app.feedback

import android.content.Context
import api.ProfileApi
import app.auth.SignedIn
import app.feature.cache.FeatureCacheRegistry
import app.mapping.PushSdkAdapter
import app.payment3.CoroutineFlowUtils
import cache.ProfileCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mapper.ProfileLocalStore
import mappers.IconMapper
import orders.repo.ProfileRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import reducers.TicketRepository
import ru.sollazo.feature_technical_support.tickets.data.DalvolioAdapter
import stubs.server.StubServer
import stubs.server.Ticket
import support.tickets.api.TicketApi
import ticket.mapping.AttachmentMapper
import ticket.mapping.TicketMapper
import ticket.mapping.TicketMessageMapper
import java.time.Instant

/** Rating a ticket: the stars and the text given go to the server, which closes the ticket with them. */
@RunWith(RobolectricTestRunner::class)
class RateManagerViewModelTest {
    /**
     * JUnit creates one instance per test method, so each test gets its own server.
     */
    private val server = StubServer.start()

    @After
    fun stop() {
        // runCatching stops a failure to shut the server down from hiding the test's own result.
        runCatching { server.stop() }
    }

    @Test
    fun aRatingOfTwoStarsWithItsReasonIsSentAsLowAndTheScreenIsToldItWasSent() {
        // The id t1 is the one the view model is created for below.
        val ticket = Ticket("t1", "79123456789@email.ru", "u1", "Вопрос", Instant.now().toString())
        // The same object is read by the assertions, which expect the server to have set its
        // rating and status.
        server.state.tickets += ticket
        val session = SignedIn(server)
        val context: Context = RuntimeEnvironment.getApplication()
        // The ticket api gets its own Retrofit, with the session's Moshi plus DalvolioAdapter and
        // a plain OkHttpClient without the auth interceptor.
        val api = network.client.RetrofitFactory.createRetrofit(okhttp3.OkHttpClient(), session.moshi.newBuilder().add(DalvolioAdapter()).build(), server.url).create(TicketApi::class.java)
        val repository = TicketRepository(context, api, context, TicketMapper(), TicketMessageMapper(AttachmentMapper()), object : app.settings.SettingsStore {})
        val profiles = ProfileRepository(session.retrofit().create(ProfileApi::class.java), ProfileLocalStore(PushSdkAdapter(0), ProfileCache(), IconMapper(16)), FeatureCacheRegistry())
        val viewModel = RateManagerViewModel("t1", profile.ProfileDependencies(repository, null, profiles, object : app.settings.SettingsStore {}))
        val effects = mutableListOf<Any?>()
        // Collection starts on Dispatchers.Unconfined before any input is sent, so the collector
        // is already subscribed when the submit runs.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.container.sideEffectFlow.collect { effects.add(it) } }

        CoroutineFlowUtils.collectFromSource(viewModel, true, ValueLambda(2f))
        CoroutineFlowUtils.collectFromSource(viewModel, true, QueryLambda("Долго отвечали"))
        CoroutineFlowUtils.collectFromSource(viewModel, true, RatingSubmitLambda(viewModel))
        // This allows up to 200 rounds of 20 ms. A round runs the looper and sleeps only while no
        // effect has arrived; after that, the rounds do nothing.
        repeat(200) { if (effects.isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }

        // Exactly one side effect, AddressStateFlow, is expected.
        assertEquals(listOf<Any?>(AddressStateFlow), effects)
        // Two stars are expected to be stored as low.
        assertEquals("low", ticket.rating)
        assertEquals("closed", ticket.status)
        assertEquals(false, (viewModel.container.stateFlow.value as RateManagerState).isSending)
    }
}
