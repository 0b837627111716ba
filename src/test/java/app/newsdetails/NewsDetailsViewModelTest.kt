/*
 * Runs NewsDetailsViewModel against a stub server's news. Each test builds the view model over an
 * ApiGateway on the signed-in user's news API, polls its state while idling the main looper until
 * loading ends, then checks the content; for a known news it also waits for the side effect that
 * reports it read. JUnit makes a new test instance per test, so each test gets its own server,
 * stopped after it.
 */
package app.newsdetails

import app.auth.SignedIn
import app.identity2.ApiGateway
import app.messaging.MessageHandler
import connectivity.ConnectivityInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import network.ApiErrorMapper
import news.network.NewsApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.News
import stubs.server.StubServer

/** The news details screen's view model: it shows the news that the server gives and reports it read. */
@RunWith(RobolectricTestRunner::class)
class NewsDetailsViewModelTest {
    private val server = StubServer.start()

    @After
    fun stop() = server.stop()

    /** The news gateway as the screen's factory makes it, with the wiring's error handler. */
    private fun viewModel(newsId: String): NewsDetailsViewModel {
        val signedIn = SignedIn(server)
        // The gateway's primary is the Retrofit news API of the signed-in session, and a separate
        // MessageHandler made from the error mapper, connectivity info and the session's Moshi
        // becomes its error handler.
        val gateway = ApiGateway(MessageHandler().apply { primary = signedIn.retrofit().create(NewsApi::class.java) })
        gateway.errorHandler = MessageHandler().apply {
            primary = ApiErrorMapper(); secondary = ConnectivityInfo(RuntimeEnvironment.getApplication()); tertiary = signedIn.moshi
        }
        return NewsDetailsViewModel(newsId, null, gateway)
    }

    private fun awaitLoaded(viewModel: NewsDetailsViewModel): NewsDetailsState {
        val state = viewModel.container.stateFlow
        // Polls every 20 ms and gives up after 30 seconds with an AssertionError instead of
        // hanging the run.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Runs whatever has been posted to Robolectric's main looper before the state is read
            // on each pass.
            ShadowLooper.idleMainLooper()
            (state.value as NewsDetailsState).takeIf { !it.isLoading }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("still loading")
    }

    @Test
    fun aNewsShowsItsContentAndIsReportedRead() {
        // The news is added to the server's state before the view model is made, so the first load
        // already finds it.
        server.state.news += News("n1", "Title", "<p>Text</p>", "2024-05-01T10:00:00+03:00")
        val viewModel = viewModel("n1")
        assertEquals("<p>Text</p>", awaitLoaded(viewModel).content)
        // Null if no side effect comes within a second, which then fails the comparison below
        // instead of blocking the test.
        val effect = runBlocking { withTimeoutOrNull(1_000) { viewModel.container.sideEffectFlow.first() } }
        assertEquals(NewsWasRead("n1"), effect)
    }

    @Test
    fun anUnknownNewsStopsLoadingWithNoContent() {
        // An id the server does not know still ends loading, with null content.
        assertNull(awaitLoaded(viewModel("missing")).content)
    }
}
