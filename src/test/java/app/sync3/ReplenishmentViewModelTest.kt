package app.sync3

import androidx.lifecycle.SavedStateHandle
import app.auth.SignedIn
import app.di2.AppComponent
import balances.BalanceApi
import balances.BalanceMapper
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import mappers.IconMapper
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import replenishment.createReplenishmentViewModel
import retrofit2.Retrofit
import ru.selvotec.app.WalletApp
import ru.selvotec.component.amount_input.model.Amount
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus
import ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource
import stubs.server.StubServer
import ui.items.DisabledItem
import ui.items.EnabledItem

/**
 * A card top-up on the app's own Retrofit and the server stand-in: an amount under the minimum
 * keeps the action off, a valid one turns it on; the action opens an order on the terminal and
 * hands its data to the payment form; the form's confirmed result is reported to the server and
 * shows the success message.
 */
@RunWith(RobolectricTestRunner::class)
class ReplenishmentViewModelTest {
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
    fun aCardTopUpOpensTheOrderAndReportsThePaidResult() {
        val phone = "79123456783"
        SignedIn(server, phone)
        val user = server.state.users.values.first { it.phone.endsWith(phone.takeLast(10)) }
        val target = user.balances.first { it.deposit }
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val retrofit = component.retrofitProvider.get() as Retrofit
        val balance = runBlocking { retrofit.create(BalanceApi::class.java).getBalances() }.items
            .map(BalanceMapper(IconMapper(17))::map).first { it.id == target.id }
        val viewModel = createReplenishmentViewModel(component, SavedStateHandle(mapOf("targetBalance" to balance)))
        val state = viewModel.container.stateFlow
        await { viewModel.source != null && viewModel.subtitle.isNotEmpty() }

        viewModel.onAmountChanged(Amount(BigDecimal("50"), "50"))
        await { viewModel.amountError != null }
        assertTrue((state.value as ReplenishmentState).buttonState is DisabledItem)
        viewModel.onAmountChanged(Amount(BigDecimal("150"), "150"))
        await { (state.value as ReplenishmentState).buttonState is EnabledItem }

        viewModel.onActionClick()
        val payment = (nextEffect(viewModel) as NavigatedToTinkoffAcquiring).paymentData
        assertEquals(BigDecimal("150"), payment.amount)
        assertEquals(target.id to "NEW", server.state.payments[payment.orderId])

        viewModel.onPaymentResult(ResponseStatus.CONFIRMED)
        assertTrue(nextEffect(viewModel) is NavigatedToInfoMessage)
        assertEquals(target.id to "CONFIRMED", server.state.payments[payment.orderId])
    }

    /**
     * Another balance as the source: an amount over what it holds is refused with the server's
     * reason and keeps the action off; one that it holds moves between the user's balances, and the
     * result screen follows.
     */
    @Test
    fun aTopUpFromAnotherBalanceMovesOnlyWhatItHolds() {
        val phone = "79123456782"
        SignedIn(server, phone)
        val user = server.state.users.values.first { it.phone.endsWith(phone.takeLast(10)) }
        val (main, savings) = user.balances
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val retrofit = component.retrofitProvider.get() as Retrofit
        val models = runBlocking { retrofit.create(BalanceApi::class.java).getBalances() }.items.map(BalanceMapper(IconMapper(17))::map)
        val viewModel = createReplenishmentViewModel(component, SavedStateHandle(mapOf("targetBalance" to models.first { it.id == savings.id })))
        val state = viewModel.container.stateFlow
        await { viewModel.source != null }

        viewModel.onSourceSelected(ReplenishmentSource.Balance(models.first { it.id == main.id }))
        // The source's limits come first; fees of amounts typed meanwhile would race with its own.
        await { viewModel.limits != null }
        viewModel.onAmountChanged(Amount(BigDecimal("6000"), "6000"))
        await { viewModel.amountError != null && !viewModel.isFeeLoading }
        assertTrue((state.value as ReplenishmentState).buttonState is DisabledItem)
        viewModel.onAmountChanged(Amount(BigDecimal("100"), "100"))
        await { (state.value as ReplenishmentState).buttonState is EnabledItem }

        // A second tap while the first one's transfer runs moves nothing more.
        viewModel.onActionClick()
        viewModel.onActionClick()
        assertTrue(nextEffect(viewModel) is NavigatedToInfoMessage)
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals(BigDecimal("4900.00") to BigDecimal("100.00"), main.value to savings.value)
    }

    /** An older amount's fee answer, come while the newer amount's request runs, does not end the loading. */
    @Test
    fun aStaleFeeAnswerLeavesTheActionOffWhileTheNewerRequestRuns() {
        val phone = "79123456781"
        SignedIn(server, phone)
        val (main, savings) = server.state.users.values.first { it.phone.endsWith(phone.takeLast(10)) }.balances
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val models = runBlocking { (component.retrofitProvider.get() as Retrofit).create(BalanceApi::class.java).getBalances() }
            .items.map(BalanceMapper(IconMapper(17))::map)
        val viewModel = createReplenishmentViewModel(component, SavedStateHandle(mapOf("targetBalance" to models.first { it.id == savings.id })))
        val state = viewModel.container.stateFlow
        await { viewModel.source != null }
        viewModel.onSourceSelected(ReplenishmentSource.Balance(models.first { it.id == main.id }))
        await { viewModel.limits != null }
        viewModel.onAmountChanged(Amount(BigDecimal("100"), "100"))
        await { (state.value as ReplenishmentState).buttonState is EnabledItem }

        // 200's answer waits on the main queue while 300's request is held at the server.
        viewModel.onAmountChanged(Amount(BigDecimal("200"), "200"))
        val end = System.currentTimeMillis() + 30_000
        while (server.state.log.toList().none { "amount=200" in it } && System.currentTimeMillis() < end) Thread.sleep(10)
        synchronized(server.state) {
            viewModel.onAmountChanged(Amount(BigDecimal("300"), "300"))
            repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            assertTrue(viewModel.isFeeLoading && (state.value as ReplenishmentState).buttonState is DisabledItem)
        }
        await { (state.value as ReplenishmentState).buttonState is EnabledItem }
    }

    private fun nextEffect(viewModel: ReplenishmentViewModel): Any? {
        var effect: Any? = null
        val job = Thread { effect = runBlocking { withTimeoutOrNull(10_000) { viewModel.container.sideEffectFlow.first() } } }
        job.start()
        await { !job.isAlive }
        return effect
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(done())
    }
}
