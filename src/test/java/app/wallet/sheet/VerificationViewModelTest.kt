/*
 * Builds VerificationViewModel directly over the app component's orders repository, against a
 * StubServer shared by the class. Each view model gets a small file from the cache directory as
 * its photo, and ProcessSheetResultJob sends it. The outcome is the first side effect of the view
 * model's navigator, an Orbit container, read once the job has finished. The reshoot test calls
 * the photo actions instead and reads previewVisible from the same container's state.
 */
package app.wallet.sheet

import android.net.Uri
import app.auth.SignedIn
import app.di2.AppComponent
import app.payment3.CoroutineFlowUtils
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.Container
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.R
import ru.selvotec.app.WalletApp
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import stubs.server.Bid
import stubs.server.StubServer

/** The work time sheet's verification: the shot of the sheet completes the contractor's order. */
@RunWith(RobolectricTestRunner::class)
class VerificationViewModelTest {

    private fun viewModel(bidId: String): VerificationViewModel {
        SignedIn(server)
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        return VerificationViewModel(bidId, AppComponent.provideOrdersRepository(component)).also {
            // Each call writes the same four bytes to one cache file and sets photoUri to it
            // before any action runs.
            val shot = File(RuntimeEnvironment.getApplication().cacheDir, "worktimesheet.jpeg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
            it.photoUri = Uri.fromFile(shot)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun effectOf(viewModel: VerificationViewModel): Any {
        val container = viewModel.navigator as Container<Any, Any>
        // Launches the sending job with the view model as its receiver; the loop below waits on
        // the returned Job.
        val job = CoroutineFlowUtils.collectFromSource(viewModel, true) { ProcessSheetResultJob(viewModel)(this) }
        // Runs up to 500 rounds of the main looper with a 20 ms sleep each. If the job is still
        // running after that, the 5-second wait for an effect fails the test instead.
        repeat(500) { if (!job.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        val effect = runBlocking { withTimeout(5_000) { container.sideEffectFlow.first() } }
        // Whichever effect came, the sending flag must be back to false.
        assertFalse((container.stateFlow.value as VerificationState).sending)
        return effect
    }

    @Test
    fun theSentSheetCompletesTheOrderInWork() {
        val order = server.state.orders.first()
        viewModel(order.id).let { viewModel ->
            order.bids += Bid("b1", server.state.user("79123456789")!!.id)
            val done = effectOf(viewModel) as FinishedWithSuccessResult
            assertEquals(OrderModel.Status.DONE, done.order.status)
        }
        assertEquals("done", order.bids.last().status)
        assertEquals(1, order.bids.last().files.size)
    }

    @Test
    fun aSheetForAnOrderNotInWorkIsNotSent() {
        // No bid is added to this order, and sending it yields the send-error string as an
        // IntResource.
        val shown = effectOf(viewModel(server.state.orders.last().id)) as ShowedErrorMessage
        assertEquals(R.string.work_time_sheet_verification_send_error, (shown.message as StringResource.IntResource).resId)
    }

    /** The screen's actions: a shot shows in place of the camera; reshooting drops it and shows the camera again. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun reshootingDropsTheShot() {
        val viewModel = viewModel(server.state.orders[1].id)
        val state = { ((viewModel.navigator as Container<Any, Any>).stateFlow.value as VerificationState) }
        fun idle(job: kotlinx.coroutines.Job) = repeat(500) { if (!job.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        val shot = viewModel.photoUri!!
        // Cleared first so that onPhotoTaken is seen setting the value, rather than the value
        // viewModel() left behind.
        viewModel.photoUri = null
        idle(viewModel.onPhotoTaken(shot))
        assertEquals(shot, viewModel.photoUri)
        assertTrue(state().previewVisible)
        idle(viewModel.onReshootClick())
        assertEquals(null, viewModel.photoUri)
        assertFalse(state().previewVisible)
    }

    companion object {
        // Started before the application, whose component builds its Retrofit from the server's address.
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
