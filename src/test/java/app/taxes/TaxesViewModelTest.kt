package app.taxes

import app.auth.SignedIn
import app.di2.AppComponent
import app.payment3.CoroutineFlowUtils
import app.taxes.api.TaxApi
import app.taxes.list.TaxesEffect
import app.taxes.list.TaxesState
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.first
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
import ru.selvotec.feature_taxes.domain.model.TaxModel
import stubs.server.Operation
import stubs.server.StubServer

/**
 * The taxes list on the app's own Retrofit and the server stand-in: the first page of months opens
 * the list, scrolling loads the next page once (and no more when none is left), a month's tax is 6%
 * of its payouts with the company as its agent, and a tap opens that month's details.
 */
@RunWith(RobolectricTestRunner::class)
class TaxesViewModelTest {
    companion object {
        // Started before the app, whose API address is the stand-in's.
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
    fun monthsLoadAPageAtATimeAndATapOpensTheMonthsDetails() {
        val phone = "79123456782"
        SignedIn(server, phone)
        val user = server.state.users.values.first { it.phone.endsWith(phone.takeLast(10)) }
        val main = user.balances.first()
        // 21 months with a payout each (one more than a page): 100 a month, the oldest 1000.
        val now = LocalDateTime.now(ZoneOffset.UTC)
        user.operations.removeAll { it.type == "payout" }
        for (m in 0 until 21) {
            val amount = BigDecimal(if (m == 20) "1000.00" else "100.00")
            user.operations += Operation(-100L - m, "payout", "Выплата", "", amount, null, main, now.minusMonths(m.toLong()))
        }
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val api = (component.retrofitProvider.get() as Retrofit).create(TaxApi::class.java)
        val viewModel = TaxesViewModel(api)
        val state = viewModel.container.stateFlow

        await { (state.value as TaxesState).items.size == 20 }
        assertEquals(1, viewModel.lastPage.compareTo(viewModel.currentPage))
        CoroutineFlowUtils.launch(viewModel, true, LoadTaxesContinuation(viewModel, null))
        await { (state.value as TaxesState).items.size == 21 }
        // The last page is loaded: the listener's next call loads nothing more.
        CoroutineFlowUtils.launch(viewModel, true, LoadTaxesContinuation(viewModel, null))
        await { !viewModel.isLoading }
        val items = (state.value as TaxesState).items.map { it as TaxModel }
        assertEquals(21, items.size)
        assertEquals(now.toLocalDate().toString().take(7), items.first().period.value)
        assertEquals(BigDecimal("60.00"), items.last().preAmount)
        assertEquals(server.state.companies.first { it.id == user.companyIds.first() }.name, items.first().agents.single().agent.name)

        viewModel.onTaxClick(items[3])
        val effect = runBlocking { withTimeoutOrNull(2_000) { viewModel.container.sideEffectFlow.first() } }
        assertEquals(items[3], (effect as TaxesEffect).tax)
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
