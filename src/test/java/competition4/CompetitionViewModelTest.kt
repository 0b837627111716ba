/*
 * Drives the competition stage view models end to end against a StubServer over real Retrofit and
 * Moshi: registering, the finished results, exchanging points for tickets, and the container that
 * routes to a stage. Each test seeds server.state and builds its view model on a gateway made by
 * gateway(). It then polls the Orbit container with await, pumping the main looper between reads
 * so posted work runs. Side effects are read one at a time with a 50 ms timeout, so await retries
 * until one arrives. Analytics go through one AnalyticsHub per test instance, where a test can
 * attach a sink to capture the events.
 */
package competition4

import analytics.AnalyticsHub
import analytics.EventDispatcher
import analytics.PropertySetter
import app.auth.AuthMappers
import app.auth.SignedIn
import app.competition.finished.CompetitionFinishedState
import app.competition.finished.CompetitionFinishedViewModel
import app.registration.CompetitionRegistrationViewModel
import app.registration.RegisteredInCompetition
import app.registration.RegistrationState
import app.utils.DataUtils
import app.competition2.ContainerEventSender
import app.competition2.EventFlowHolder
import app.competition2.NavigatedToAwaitingResults
import app.identity2.ApiGateway
import app.messaging.MessageHandler
import app.viewmodel.base.DocumentsViewModel
import competition2.CompetitionWrapper
import competition3.CompetitionApi
import competitionanalytics.CompetitionAnalytics
import com.squareup.moshi.Moshi
import connectivity.ConnectivityInfo
import json.JsonAdapterFactory
import json.polymorphic.PolymorphicAdapterFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import network.ApiErrorMapper
import reporting.CircuitBreakerLoggingTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.Container
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core_editorjs.data.adapter.EditorJsListTypeJsonAdapter
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_competition.data.model.BaseCompetitionStageResp
import ru.selvotec.feature_competition.data.model.CompetitionAwaitingResultsStageResp
import ru.selvotec.feature_competition.data.model.CompetitionFinishedStageResp
import ru.selvotec.feature_competition.data.model.CompetitionInProgressStageResp
import ru.selvotec.feature_competition.data.model.CompetitionRegistrationStageResp
import stubs.server.StubServer
import work.upstarts.moshiparser.EJBlockAdapter
import java.math.BigDecimal
import ru.selvotec.R

/** The competition's stage screens' models, against the server stand-in: taking part, exchanging points for tickets, the results. */
@RunWith(RobolectricTestRunner::class)
class CompetitionViewModelTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and stop() shuts
     * it down afterwards.
     */
    private val server = StubServer.start()

    @After
    fun stop() = server.stop()

    /** The competition gateway as the wiring makes it: the stages by their status, the stage cache, the error handler. */
    private fun gateway(session: SignedIn): ApiGateway {
        // This Moshi is passed to EJBlockAdapter below, so editor block content is read with the
        // list-type adapter and JsonAdapterFactory registered here.
        val blocks = Moshi.Builder().add(EditorJsListTypeJsonAdapter()).add(JsonAdapterFactory(6)).build()
        // Stage responses are chosen by their "status" field. "registration" maps to the
        // registration stage, and each withSubtype adds one more status, so a "finished"
        // competition decodes as CompetitionFinishedStageResp.
        val moshi = Moshi.Builder().add(EJBlockAdapter(blocks)).add(
            PolymorphicAdapterFactory(BaseCompetitionStageResp::class.java, "status", listOf("registration"), listOf(CompetitionRegistrationStageResp::class.java), null)
                .withSubtype(CompetitionInProgressStageResp::class.java, "in_progress")
                .withSubtype(CompetitionAwaitingResultsStageResp::class.java, "awaiting_results")
                .withSubtype(CompetitionFinishedStageResp::class.java, "finished").build(),
        ).build()
        val handler = MessageHandler().apply {
            // The API reuses the OkHttpClient of the signed-in session's Retrofit, pointed at this
            // server's URL.
            primary = network.client.RetrofitFactory.createRetrofit(session.retrofit().callFactory() as okhttp3.OkHttpClient, moshi, server.url).create(CompetitionApi::class.java)
            tertiary = DocumentsViewModel()
        }
        return ApiGateway(handler, null as Any?).apply {
            // The error handler gets the same moshi instance the API uses.
            errorHandler = MessageHandler().apply { primary = ApiErrorMapper(); secondary = ConnectivityInfo(RuntimeEnvironment.getApplication()); tertiary = moshi }
        }
    }

    /** Runs the main looper until [value] gives something; fails with [what] after ten seconds. */
    private fun <T : Any> await(what: () -> Any?, value: () -> T?): T {
        // Polls every 20 ms for up to 30 000 ms. Idling the main looper before each read lets
        // posted state updates land before value() is checked.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(20)
        }
        // what() is evaluated only on timeout, so the message shows the latest value at the moment
        // of failure.
        throw AssertionError("timed out at ${what()}")
    }

    /**
     * The hub is shared by every view model built in a test, so a sink added to hub sees events
     * sent through analytics.
     */
    private val hub = AnalyticsHub()
    private val analytics = CompetitionWrapper(CompetitionAnalytics(EventDispatcher(hub), PropertySetter(hub)))

    /**
     * Returns the next side effect, or null after 50 ms, which await treats as "not yet" and
     * retries.
     */
    private fun sideEffect(container: Container<Any, Any>) = runBlocking { withTimeoutOrNull(50) { container.sideEffectFlow.first() } }

    @Test
    fun takingPartOpensTheRunningCompetition() {
        val session = SignedIn(server)
        val viewModel = CompetitionRegistrationViewModel("spring", ContainerEventSender(), gateway(session), app.navigation.DeepLinkHandler(), analytics)
        @Suppress("UNCHECKED_CAST")
        val container = viewModel.navigator as Container<Any, Any>
        // Waiting for the stage title makes sure the registration stage has loaded from the server
        // before the click.
        assertEquals("Весенний конкурс", await({ container.value }) { (container.stateFlow.value as RegistrationState).stage }.title)

        viewModel.onRegisterClick()
        assertEquals(RegisteredInCompetition("spring", "Вы зарегистрированы в конкурсе"), await({ container.value }) { sideEffect(container) })
        // The server recorded the competition on the user, so the click reached it and was not
        // only a local effect.
        assertEquals(setOf("spring"), server.state.user("79123456789")!!.competitions)
    }

    @Test
    fun theResultsShowTheUsersWinningTicketsOrThatNoneWon() {
        val session = SignedIn(server)
        val user = server.state.user("79123456789")!!
        // The user is made a participant holding two tickets, and only the second of them is among
        // the competition's two winners.
        user.competitions += "spring"
        user.competitionTickets["spring"] = mutableListOf("SPRING-000001", "SPRING-000002")
        server.state.competitions["spring"]!!.apply { status = "finished"; winners += listOf("SPRING-000002", "SPRING-000009") }
        // Each call builds a new view model, so the stage is loaded again from the server's
        // current winners. await waits until stage is set.
        fun results(): CompetitionFinishedState {
            val viewModel = CompetitionFinishedViewModel("spring", ContainerEventSender(), gateway(session), DataUtils(), analytics)
            return await({ viewModel.a().value }) { (viewModel.a().stateFlow.value as CompetitionFinishedState).takeIf { it.stage != null } }
        }
        val won = results()
        // Only SPRING-000002 is both the user's ticket and a winner, so it alone is the user's
        // winning ticket, while winningTickets lists both winners.
        assertEquals(listOf("SPRING-000002"), won.userWinningTickets)
        assertEquals(listOf("SPRING-000002", "SPRING-000009"), won.winningTickets)
        assertEquals(R.drawable.ic_competition_finished_win, won.image)

        // With SPRING-000002 removed from the winners, none of the user's tickets win, so the list
        // is empty and the lose image is chosen.
        server.state.competitions["spring"]!!.winners.remove("SPRING-000002")
        val lost = results()
        assertEquals(emptyList<String>(), lost.userWinningTickets)
        assertEquals(R.drawable.ic_competition_finished_lose, lost.image)
    }

    @Test
    fun tooFewPointsShowTheServersReasonAndEnoughBuyTicketsAndReloadTheStage() {
        val session = SignedIn(server)
        val user = server.state.user("79123456789")!!
        user.competitions += "spring"
        // 50 points is below the 100 a ticket costs on the server, so the first exchange is
        // refused.
        user.competitionPoints["spring"] = BigDecimal("50")
        val viewModel = CompetitionViewModel(null, "spring", gateway(session), EventFlowHolder(), ContainerEventSender(), analytics)
        @Suppress("UNCHECKED_CAST")
        val container = viewModel.navigator as Container<Any, Any>
        val state = { container.value as CompetitionState }
        await(state) { state().stage }
        // The points text is a plural resource that uses the count both as the quantity and as its
        // format argument.
        assertEquals(StringResource.PluralsSource(R.plurals.competition_bonus_count, 50, listOf(50)), state().bonusesText)

        viewModel.onExchangeClicked()
        val refused = await(state) { sideEffect(container) }
        // The refusal arrives as an accented message carrying the server's own text.
        assertEquals(AccentedMessageGiven(StringResource.StringRes("Недостаточно баллов: билет стоит 100")), refused)

        // 250 points buy two tickets at 100 each and leave 50, which the reloaded stage shows as
        // bonusCount.
        user.competitionPoints["spring"] = BigDecimal("250")
        viewModel.onExchangeClicked()
        val done = await(state) { sideEffect(container) }
        assertEquals(MessageGiven(StringResource.StringRes("Получено билетов: 2")), done)
        // The stage reloads after the message, so await waits until the stage holds both tickets.
        val stage = await(state) { state().stage?.takeIf { it.tickets.size == 2 } }
        assertEquals(listOf("SPRING-000001", "SPRING-000002"), stage.tickets)
        assertEquals(50, stage.bonusCount)
        // isExchanging is back to false once the exchange has finished.
        assertEquals(false, state().isExchanging)
    }

    @Test
    fun theContainerOpensTheCompetitionsStageAndReportsTheOpeningWithIt() {
        // Each event sent through the hub lands in sent as its name and properties.
        val sent = mutableListOf<Pair<String?, Map<Any?, Any?>>>()
        hub.sinks += CircuitBreakerLoggingTest.Sink(sent)
        // An awaiting_results competition makes the container navigate to that stage.
        server.state.competitions["spring"]!!.status = "awaiting_results"
        val viewModel = app.competition2.CompetitionViewModel("spring", gateway(SignedIn(server)), EventFlowHolder(), ContainerEventSender(), analytics, AuthMappers())
        @Suppress("UNCHECKED_CAST")
        val container = viewModel.container as Container<Any, Any>
        assertEquals(NavigatedToAwaitingResults("spring"), await({ container.value }) { sideEffect(container) })
        val opened = sent.single { it.first == "competition.opened" }.second
        // The opening event carries source "push" and status "awaiting_result", while the server's
        // status is "awaiting_results".
        assertEquals(listOf("push", "awaiting_result"), listOf(opened["source"], opened["status"]))
    }
}
