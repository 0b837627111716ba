/*
 * Adds 25 monthly payslips for the user's first company to the StubServer, then builds
 * PayslipsViewModel over ProfileOwner and a signed-in session's PayslipsApi. The first load must
 * give page 1, newest first, with 20 payslips and a last page of 2. Running PayslipsPageLoader
 * must then give page 2 with all 25, and a second run on the last page must change nothing. States
 * are polled every 20 ms with the main looper drained.
 */
package payslips

import app.auth.SignedIn
import app.documents.signing.ProfileOwner
import app.payment3.CoroutineFlowUtils
import lorvetia.LorveTia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import payslips.state.PayslipsPageLoader
import payslips.state.PayslipsState
import payslips.state.PayslipsViewModel
import ru.selvotec.feature_documents_impl.payslips.data.api.PayslipsApi
import stubs.server.StubServer
import stubs.server.addPayslip

/** The payslips list: newest period first, a page at a time, no page past the last one. */
@RunWith(RobolectricTestRunner::class)
class PayslipsViewModelTest {
    private val server = StubServer.start()

    @After
    fun stop() = server.stop()

    private fun awaitState(viewModel: PayslipsViewModel, done: (PayslipsState) -> Boolean): PayslipsState {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            (viewModel.container.stateFlow.value as PayslipsState).takeIf(done)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("state not reached: " + viewModel.container.stateFlow.value)
    }

    @Test
    fun payslipsLoadNewestFirstAndPageOnlyUpToTheLast() {
        val signedIn = SignedIn(server)
        val user = server.state.user("79123456789")!!
        val company = user.companyIds.first()
        // i runs from 0 to 24; year is 2022 + i / 12 and month is i % 12 + 1, so i = 0 gives
        // 2022/1 and i = 24 gives 2024/1.
        for (i in 0 until 25) server.state.addPayslip(user, company, 2022 + i / 12, i % 12 + 1)
        val viewModel = PayslipsViewModel(ProfileOwner(signedIn.retrofit().create(PayslipsApi::class.java), Any()))

        val first = awaitState(viewModel) { it.page == 1 && !it.isLoading }
        assertEquals(20, first.payslips.size)
        assertEquals(2024 to 1, (first.payslips[0] as LorveTia).let { it.periodYear to it.periodMonth })
        // 25 payslips at 20 per page make two pages.
        assertEquals(2, first.lastPage)

        CoroutineFlowUtils.launchJob(viewModel, true, PayslipsPageLoader(viewModel, null) as Function2<*, *, *>)
        // Waits on isPageLoading, the flag used for loads after the first page.
        val second = awaitState(viewModel) { it.page == 2 && !it.isPageLoading }
        assertEquals(25, second.payslips.size)
        assertEquals(2022 to 1, (second.payslips[24] as LorveTia).let { it.periodYear to it.periodMonth })

        // On the last page the loader starts no load.
        CoroutineFlowUtils.launchJob(viewModel, true, PayslipsPageLoader(viewModel, null) as Function2<*, *, *>)
        // Gives a load, had one started, time to show up; the state must then still equal the
        // page-2 state.
        Thread.sleep(300)
        assertEquals(second, awaitState(viewModel) { true })
    }
}
