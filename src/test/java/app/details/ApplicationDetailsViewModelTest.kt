/*
 * Checks that a refused annulling changes nothing. A user is signed in, and the server's receipt
 * for their first operation is set to canceled. An ApplicationDetailsModel-based view model is
 * then built for that operation with its receipt marked active, and annulReceipt is run until its
 * job completes. Afterwards the view model's state must equal a fixed value, and the server's
 * receipt must still be canceled.
 */
package app.details

import app.auth.SignedIn
import app.di2.AppComponent
import java.time.LocalDateTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.app.WalletApp
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel
import ru.selvotec.feature_applications_api.domain.model.ApplicationOperationType
import ru.selvotec.feature_applications_api.domain.model.ReceiptModel
import ru.selvotec.feature_applications_api.domain.model.ThemeType
import stubs.server.StubReceipt
import stubs.server.StubServer

/** An annulling that the server refuses (the receipt is annulled already) leaves the receipt active and the sheet idle. */
@RunWith(RobolectricTestRunner::class)
class ApplicationDetailsViewModelTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = StubServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    @Test
    fun aRefusedAnnulKeepsTheReceiptActive() {
        val phone = "79123456785"
        SignedIn(server, phone)
        // Matches on the last ten digits, so the stored phone may carry any prefix.
        val user = server.state.users.values.first { it.phone.endsWith(phone.takeLast(10)) }
        val payout = user.operations.first()
        // The server's receipt is already canceled, while the model built below still marks it as
        // active, so annulling has to be refused.
        user.receipts[payout.id] = StubReceipt("r1", "https://receipts.example/r1").apply { status = "canceled" }
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val application = ApplicationModel(payout.id, payout.title, ApplicationOperationType.INCOME_PAYMENT, ThemeType.SUCCESS,
            LocalDateTime.now(), "", false, "", null, null, ReceiptModel("r1", "https://receipts.example/r1", true), payout.amount, null, null)
        val viewModel = ApplicationDetailsViewModel(application, AppComponent.provideCardRepository(component))

        // annulReceipt returns its job; the loop runs the main looper until that job completes or
        // 30 s pass.
        val job = annulReceipt(viewModel, "refund")
        val end = System.currentTimeMillis() + 30_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(ApplicationDetailsState(true, false), viewModel.container.stateFlow.value)
        // The server's receipt status is unchanged by the refused request.
        assertEquals("canceled", user.receipts[payout.id]!!.status)
    }
}
