/*
 * Builds a WithdrawalViewModel for each test through createWithdrawalViewModel and the app's
 * AppComponent, after signing a phone into the class-wide StubServer and, if asked, giving that
 * user a default requisite. Tests feed amounts through onAmountChanged and read the state flow.
 * await idles the main looper until a condition holds and asserts it at 30 s; settle simply runs
 * the looper for 1 s. Each test signs in its own phone, so a requisite added by one test stays on
 * that user.
 */
package withdrawal.presentation

import app.auth.SignedIn
import app.di2.AppComponent
import java.math.BigDecimal
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.R
import ru.selvotec.app.WalletApp
import ru.selvotec.component.amount_input.model.Amount
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import stubs.server.Requisite
import stubs.server.StubServer
import ui.items.DisabledItem
import ui.items.EnabledItem
import ui.items.SumInputItem
import ui.items.TextHintItem

/**
 * The withdrawal's commission is asked only for an amount above zero with a requisite to send it
 * to; the work home's source, which names no account (0), gets the main account's commission; an
 * amount above the account's limit gets the server's error.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawalViewModelTest {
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

    /**
     * account picks the source's account id from the user; one test passes 0.
     */
    private fun viewModel(phone: String, requisite: Boolean, account: (stubs.server.User) -> Long): WithdrawalViewModel {
        SignedIn(server, phone)
        // This finds the user whose phone ends with the last ten digits given; first() throws
        // NoSuchElementException if no user matches.
        val user = server.state.users.values.first { it.phone.endsWith(phone.takeLast(10)) }
        if (requisite) {
            // A requisite with id 8001 is added and made the default.
            user.requisites.add(Requisite(8001, 1, "Карта", mapOf("account_number" to "40817810000000000002")))
            user.defaultRequisite = 8001
        }
        // The source takes its title and value from the first balance marked withdraw, while its
        // id comes from account.
        val main = user.balances.first { it.withdraw }
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        return createWithdrawalViewModel(component, WithdrawalSourceModel(main.title, main.value, account(user)))
    }

    /**
     * This reads without idling, so callers go through await or settle.
     */
    private fun WithdrawalViewModel.state() = container.stateFlow.value as WithdrawalState

    /**
     * single() fails unless exactly one SumInputItem is present.
     */
    private fun WithdrawalViewModel.amountRow() = state().items.filterIsInstance<SumInputItem>().single()

    @Test
    fun withoutARequisiteNoCommissionIsAskedAndTheActionStaysOff() {
        val lone = viewModel("79123456781", requisite = false) { it.balances.first().id }
        await { lone.state().items.any { it is TextHintItem && it.title == StringResource.IntResource(R.string.withdrawal_requisite_empty) } }
        lone.onAmountChanged(Amount(BigDecimal("1000"), "1000"))
        await { lone.amountRow().value == "1000" }
        // settle gives any commission request time to finish before the test checks that none
        // changed the row or enabled the button.
        settle()
        assertTrue(lone.state().buttonState is DisabledItem)
        assertTrue((lone.amountRow().helperText as? StringResource.IntResource)?.resId != R.string.withdrawal_commission)
    }

    @Test
    fun forZeroNothingIsAskedAndTheWorkHomesSourceGetsTheMainAccountsCommission() {
        val vm = viewModel("79123456779", requisite = true) { 0L }
        await { vm.state().items.any { it is TextHintItem && it.title != StringResource.IntResource(R.string.withdrawal_requisite_empty) } }
        // A zero amount with empty text must not enable the button, even after a second.
        vm.onAmountChanged(Amount(BigDecimal.ZERO, ""))
        settle()
        assertTrue(vm.state().buttonState !is EnabledItem)
        vm.onAmountChanged(Amount(BigDecimal("1000"), "1000"))
        await { vm.state().buttonState is EnabledItem }
        val fee = vm.amountRow().helperText as StringResource.IntResource
        // 1000 plus the 25 commission gives 1 025. Both are formatted with no-break spaces and the
        // ruble sign.
        assertEquals(listOf("25\u00a0\u20bd", "1\u00a0025\u00a0\u20bd"), fee.args)
    }

    /** From an account, an amount above what it holds gets the server's amount error, and the action is off. */
    @Test
    fun anAmountAboveTheAccountsLimitShowsTheServersErrorWithTheActionOff() {
        val vm = viewModel("79123456778", requisite = true) { it.balances.first { b -> b.withdraw }.id }
        await { vm.state().items.any { it is TextHintItem && it.title != StringResource.IntResource(R.string.withdrawal_requisite_empty) } }
        // A million is above what the account allows, so the test waits for the server's error
        // text on the amount row.
        vm.onAmountChanged(Amount(BigDecimal("1000000"), "1000000"))
        await { vm.amountRow().error.toString().contains("не больше") }
        assertTrue(vm.state().buttonState is DisabledItem)
        vm.onAmountChanged(Amount(BigDecimal("1000"), "1000"))
        // After a lower amount, the error must clear and the button must turn on.
        await { vm.state().buttonState is EnabledItem && !vm.amountRow().error.toString().contains("не больше") }
    }

    private fun settle() {
        // This never checks anything; it always spends the full second.
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // The final check makes a timeout fail the test here.
        assertTrue(done())
    }
}
