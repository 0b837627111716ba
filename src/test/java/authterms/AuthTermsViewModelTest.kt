/*
 * Creates AuthTermsViewModel over TermsApi from the app component's Retrofit, in a ServiceHolder
 * with the other slots null. It runs against a StubServer kept for the whole class. State is
 * awaited by idling the main looper, opened documents come from the side-effect flow, and error
 * messages come from the view model's channel.
 */
package authterms

import app.di2.AppComponent
import app.dispatch5.ServiceHolder
import errors.ConnectionFailed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import ru.selvotec.app.WalletApp
import stubs.server.Document
import stubs.server.StubServer
import terms.TermsApi

/** The terms of use that the sign-in screen opens, over the app component's Retrofit and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthTermsViewModelTest {
    private val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            // Clears the stub.server.url property so it does not carry over to later classes in
            // the same JVM.
            System.clearProperty("stub.server.url")
        }
    }

    /**
     * Runs the main looper every 20 ms until done holds or 30 seconds pass. It does not fail on
     * timeout; the asserts after it do.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun theTermsAreListedAndATappedOneOpensItsDocument() {
        val api = (component.retrofitProvider.get() as Retrofit).create(TermsApi::class.java)
        val viewModel = AuthTermsViewModel(ServiceHolder(api, null, null, null))
        // The first load starts with the view model, so only its end is awaited.
        waitFor { !viewModel.container.stateFlow.value.isLoading }
        val titles = server.state.termsOfUse.map { it.title }
        assertEquals(titles, viewModel.container.stateFlow.value.items.map { it.title })

        val term = viewModel.container.stateFlow.value.items.first()
        // A term without a document opens nothing: the first effect is the next term's.
        viewModel.openTerm(term.copy(description = " "))
        viewModel.openTerm(term)
        val effect = runBlocking { withTimeoutOrNull(5_000) { viewModel.container.sideEffectFlow.first() } }
        // The expected value is the server address followed by wallet/documents/agent/ and the
        // first term's id.
        assertEquals(AuthTermsEffect.OpenUrl("${server.url}wallet/documents/agent/${server.state.termsOfUse.first().id}"), effect)

        // A pull loads the list again, with what the server holds now.
        server.state.termsOfUse += Document(999, "Оферта", "Условия оферты.")
        viewModel.reload()
        waitFor { viewModel.container.stateFlow.value.items.size == titles.size + 1 }
        assertEquals("Оферта", viewModel.container.stateFlow.value.items.last().title)
    }

    @Test
    fun anUnreachableServerKeepsTheListAndSaysSo() {
        val api = (component.retrofitProvider.get() as Retrofit).create(TermsApi::class.java)
        val viewModel = AuthTermsViewModel(ServiceHolder(api, null, null, null))
        waitFor { !viewModel.container.stateFlow.value.isLoading }
        val shown = mutableListOf<Any?>()
        // Unconfined collection adds each channel message to shown as soon as it is sent, on
        // whichever thread sends it.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.channel.collect { shown += it } }
        val listed = viewModel.container.stateFlow.value.items
        // The port is kept so the server can return at the same address that the component's
        // Retrofit already uses.
        val port = java.net.URI(server.url).port
        server.stop()
        try {
            viewModel.reload()
            waitFor { shown.isNotEmpty() && !viewModel.container.stateFlow.value.isLoading }
        } finally {
            // Restarted in finally so the next test and the class teardown find a running server
            // even if the wait throws.
            server = StubServer.start(port)
        }
        // Exactly one ConnectionFailed message is shown, and the earlier list stays in the state.
        assertEquals(listOf(ConnectionFailed), shown)
        assertEquals(listed, viewModel.container.stateFlow.value.items)
    }
}
