/*
 * Checks the new-requisite form's view model, built on the app's own component, against one
 * StubServer that @BeforeClass starts and @AfterClass stops for the whole class. Each test signs
 * in, clears the server user's requisites, builds the form for one requisite type and waits for
 * its items. It then feeds field and bank changes and reads what the proceed click produces from
 * the container's side-effect flow. Results are checked both on the emitted effect and on the
 * server state the form wrote to. The first test also loads a RequisitesViewModel afterwards to
 * see the same requisite in the list.
 */
package requisiteform

import app.auth.SignedIn
import app.di2.AppComponent
import app.utils.DataUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import requisite.RequisiteItem
import requisite.RequisiteBankSelectionItem
import requisite.RequisiteHeadingItem
import requisite.RequisiteSwitchItem
import requisite.form.MessageGiven
import requisite.form.RequisiteCreated
import requisites.RequisitesRepository
import requisites2.RequisitesViewModel
import ru.selvotec.app.WalletApp
import ru.selvotec.core.domain.entity.BankModel
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType
import ru.selvotec.feature_requisites_impl.presentation.common.model.RequisiteTextInputId
import stubs.server.StubServer
import ui.items.TextInputItem

/** The new requisite's form: a bank account is created on the server and shows in the next list. */
@RunWith(RobolectricTestRunner::class)
class RequisiteFormViewModelTest {

    @Test
    fun aBankAccountNeedsItsBankThenIsCreatedAsTheFirstAndDefaultRequisite() {
        SignedIn(server)
        val user = server.state.user("79123456789")!!
        // Clearing makes the new requisite the user's first, which the missing default switch and
        // the default check below rely on; the server is shared, so this reset is needed per test.
        user.requisites.clear()
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val owner = AppComponent.provideSessionOwner(component)
        val form = RequisiteFormViewModel(RequisiteType.BANK_ACCOUNT, owner)

        // The first requisite is the default anyway: its form has no default switch.
        await { !form.container.stateFlow.value.isLoading && form.container.stateFlow.value.items.isNotEmpty() }
        assertFalse(form.container.stateFlow.value.items.any { it is RequisiteSwitchItem })
        // The bank, the account number, the recipient's heading, then last, first and middle name and TIN.
        assertEquals(listOf(RequisiteBankSelectionItem::class, TextInputItem::class, RequisiteHeadingItem::class) + List(4) { TextInputItem::class },
            form.container.stateFlow.value.items.map { it!!::class })

        // Only the account number and last name are set and no bank is chosen, so this proceed
        // click is expected to emit MessageGiven instead of creating anything.
        form.onFieldChanged(RequisiteTextInputId.ACCOUNT_NUMBER.value, "40817810000000000041")
        form.onFieldChanged(RequisiteTextInputId.LAST_NAME.value, "Petrov")
        form.onProceedClicked()
        assertTrue(effect(form) is MessageGiven)

        // Choosing a bank is the one change between the refused click and this one, so the
        // creation below hinges on the bank being set.
        form.onBankSelected(BankModel("1", "044525000", "Bank One"))
        form.onProceedClicked()
        val created = effect(form) as RequisiteCreated
        // single() also proves exactly one requisite exists after both clicks, so the refused
        // click created none.
        val requisite = user.requisites.single()
        assertEquals(requisite.id, created.requisiteId)
        assertEquals("40817810000000000041", requisite.details["account_number"])
        assertEquals("Petrov", requisite.details["last_name"])
        assertEquals(requisite.id, user.defaultRequisite)

        // The list loaded after the creation shows the new requisite.
        val list = RequisitesViewModel(owner, component.createProfileRepository(), component.configProvider.get() as RequisitesRepository, DataUtils())
        list.loadRequisites()
        await { list.container.stateFlow.value.let { it.loadingState == LoadingState.LOADED && it.items.isNotEmpty() } }
        // The list item's id is a String, so the server's numeric id is compared through
        // toString().
        assertEquals(requisite.id.toString(), (list.container.stateFlow.value.items.single() as RequisiteItem).id)
    }

    @Test
    fun aFasterPaymentsRequisiteSendsItsChosenBankById() {
        SignedIn(server)
        val user = server.state.user("79123456789")!!
        user.requisites.clear()
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        // BANK_CARD_BY_PHONE puts a phone number into the account-number field and takes its bank
        // from the picked model; the checks read the stored type id and bank name.
        val form = RequisiteFormViewModel(RequisiteType.BANK_CARD_BY_PHONE, AppComponent.provideSessionOwner(component))
        await { !form.container.stateFlow.value.isLoading && form.container.stateFlow.value.items.isNotEmpty() }

        form.onFieldChanged(RequisiteTextInputId.ACCOUNT_NUMBER.value, "79123456789")
        // This bank model has an empty second field; the stored bank_name below is compared with
        // this model's name.
        form.onBankSelected(BankModel("100000000002", "", "Банк Второй"))
        form.onProceedClicked()
        val created = effect(form) as RequisiteCreated
        val requisite = user.requisites.single()
        assertEquals(requisite.id, created.requisiteId)
        assertEquals(RequisiteType.BANK_CARD_BY_PHONE.id, requisite.typeId)
        assertEquals("Банк Второй", requisite.details["bank_name"])
    }

    /**
     * Waits up to 5 seconds for the form's next side effect. Each pass idles the main looper so
     * posted work runs, then listens on sideEffectFlow for 50 ms. A null from that short timeout
     * means nothing came yet, so the loop repeats. Past 5 seconds, withTimeout throws a
     * TimeoutCancellationException out of the test.
     */
    private fun effect(form: RequisiteFormViewModel): Any = runBlocking {
        withTimeout(5_000) {
            var event: Any? = null
            while (event == null) {
                ShadowLooper.idleMainLooper()
                event = withTimeoutOrNull(50) { form.container.sideEffectFlow.first() }
            }
            event
        }
    }

    /**
     * Polls done after idling the main looper, at most 200 times 20 ms apart (about 4 seconds). It
     * returns as soon as done holds and throws AssertionError if it never does.
     */
    private fun await(done: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    companion object {
        /**
         * Shared by both tests, so state a test leaves on the server's user stays for the next one
         * unless that test clears it.
         */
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
