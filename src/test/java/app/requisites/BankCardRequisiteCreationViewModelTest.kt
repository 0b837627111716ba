/*
 * Saves a card directly over HTTP on the StubServer's pci-dss/cards endpoint, then hands the
 * returned cardId to BankCardRequisiteCreationViewModel as a BankCardFormResult. The view model is
 * wired from the app's generated component, and the server is started once for the class. The test
 * waits for a RequisiteCreatedEvent, then checks that the user's single requisite on the server
 * has that id and a masked card number.
 */
package app.requisites

import app.auth.SignedIn
import app.di2.AppComponent
import app.payment3.CoroutineFlowUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.app.WalletApp
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.BankCardFormResult
import stubs.server.StubServer

/** The bank card screen's view model: a card saved on the widget's page becomes a requisite. */
@RunWith(RobolectricTestRunner::class)
class BankCardRequisiteCreationViewModelTest {

    @Test
    fun aCardSavedOnTheWidgetBecomesTheUsersRequisite() {
        SignedIn(server)
        val user = server.state.user("79123456789")!!
        // Clearing first makes user.requisites.single() below see only the requisite this test
        // creates.
        user.requisites.clear()
        // The widget's page saves the card as the user enters it; a wrong number is refused there.
        assertEquals(422, saveCard("4111111111111112").first)
        // The number is sent with spaces, and the JSON answer's cardId is what the form result
        // carries.
        val cardId = JSONObject(saveCard("4111 1111 1111 1111").second).getString("cardId")

        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val viewModel = BankCardRequisiteCreationViewModel(AppComponent.provideSessionOwner(component), component.primaryTrackerProvider.get() as app.analytics.core.AnalyticsManager)
        CoroutineFlowUtils.collectFromSource(viewModel, true, BankCardResultSuspend(viewModel, BankCardFormResult(cardId, false)))
        // Idles the main looper, then waits at most 50 ms for an effect, repeating until one
        // arrives. withTimeout throws after 5 s, and any effect other than RequisiteCreatedEvent
        // fails the cast.
        val created = runBlocking {
            withTimeout(5_000) {
                var event: Any? = null
                while (event == null) {
                    ShadowLooper.idleMainLooper()
                    event = kotlinx.coroutines.withTimeoutOrNull(50) { viewModel.container.sideEffectFlow.first() }
                }
                event as RequisiteCreatedEvent
            }
        }
        val requisite = user.requisites.single()
        assertEquals(requisite.id, created.requisiteId)
        // The first six and last four digits of 4111 1111 1111 1111 are kept and the six in
        // between are masked.
        assertEquals("411111******1111", requisite.details["account_number"])
    }

    private fun saveCard(number: String): Pair<Int, String> {
        val request = Request.Builder().url(server.url + "pci-dss/cards")
            .post(JSONObject().put("number", number).toString().toRequestBody("application/json".toMediaType())).build()
        // Returns the HTTP status with the body text. use closes the response even if reading
        // fails.
        return OkHttpClient().newCall(request).execute().use { it.code to it.body!!.string() }
    }

    companion object {
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
