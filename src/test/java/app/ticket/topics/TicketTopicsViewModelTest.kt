/*
 * Signs in on a fresh stub server and builds a TicketRepository over an authenticated TicketApi,
 * plus a ProfileRepository. It then creates TicketTopicsViewModel, polls until its topics arrive,
 * and checks their names in the order the server's support settings give them.
 */
package app.ticket.topics

import android.content.Context
import api.ProfileApi
import app.auth.SignedIn
import app.feature.cache.FeatureCacheRegistry
import app.mapping.PushSdkAdapter
import auth.EndpointAuthInterceptor
import cache.ProfileCache
import mapper.ProfileLocalStore
import mappers.IconMapper
import okhttp3.OkHttpClient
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
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel
import stubs.server.StubServer
import support.tickets.api.TicketApi
import ticket.mapping.AttachmentMapper
import ticket.mapping.TicketMapper
import ticket.mapping.TicketMessageMapper

/** The topics of a new ticket: the support desk's topics, as its settings give them. */
@RunWith(RobolectricTestRunner::class)
class TicketTopicsViewModelTest {
    /**
     * JUnit creates a new instance for each test, so every run gets its own server.
     */
    private val server = StubServer.start()

    @After
    fun stop() {
        // Any exception from stopping is swallowed, so teardown never turns a passing test into a
        // failure.
        runCatching { server.stop() }
    }

    @Test
    fun theTopicsAreTheSupportDesksTopics() {
        val session = SignedIn(server)
        val context: Context = RuntimeEnvironment.getApplication()
        // Unlike the plain client in the ticket details tests, this client carries the session's
        // tokens through the interceptor.
        val client = OkHttpClient.Builder().addInterceptor(EndpointAuthInterceptor(session.tokens)).build()
        val api = network.client.RetrofitFactory.createRetrofit(client, session.moshi.newBuilder().add(DalvolioAdapter()).build(), server.url).create(TicketApi::class.java)
        val repository = TicketRepository(context, api, context, TicketMapper(), TicketMessageMapper(AttachmentMapper()), object : app.settings.SettingsStore {})
        val profiles = ProfileRepository(session.retrofit().create(ProfileApi::class.java), ProfileLocalStore(PushSdkAdapter(0), ProfileCache(), IconMapper(16)), FeatureCacheRegistry())
        val viewModel = TicketTopicsViewModel(profile.ProfileDependencies(repository, null, profiles, object : app.settings.SettingsStore {}))

        var state = viewModel.container.stateFlow.value as TicketTopicsState
        // The loop only polls while the topics are still empty, and does nothing on its remaining
        // turns once they arrive. If they never arrive within about four seconds, the assertion
        // below fails on an empty list.
        repeat(200) { if (state.topics.isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(20); state = viewModel.container.stateFlow.value as TicketTopicsState } }

        // The cast is unchecked because the state's topics list is cast to List<TopicModel>
        // without its elements being checked.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("Выплаты", "Документы", "Другое"), (state.topics as List<TopicModel>).map { it.name })
    }
}
