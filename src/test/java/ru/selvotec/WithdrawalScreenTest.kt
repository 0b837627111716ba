/*
 * Runs the app under Robolectric against one StubServer for the class, started and stopped by the
 * companion. openForm prepares a user in the server state (one work company, every term and
 * agreement signed, a default card and a withdrawable balance of 3000.00), stores its session, PIN
 * and company, and launches the app. It then types the PIN and follows the home's withdraw button
 * to the WithdrawalFragment. The generic await retries a probe until it returns a non-null value,
 * and the fragments, lists, texts and textViews helpers search the fragment and view trees. The
 * tests read visible texts, enabled states and the server's balance.
 */
package ru.selvotec

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import credentials.CredentialsStore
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
import org.robolectric.shadows.ShadowSystemClock
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment
import stubs.server.Requisite
import stubs.server.StubServer
import tokens.TokenStorage
import org.junit.Rule

/**
 * The withdrawal screen opens from the home's withdraw button with the balance, the default
 * requisite and the limits; an entered amount gets its commission from the server, and the
 * action withdraws it.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawalScreenTest {
    @get:Rule
    val activities = StartedActivities()

    companion object {
        // Shared by all three tests, each of which uses its own phone number so their requisites
        // and balances do not mix.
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
            // Removes the stub.server.url system property so it does not outlive this class in the
            // same JVM.
            System.clearProperty("stub.server.url")
        }
    }

    @Test
    fun theHomesWithdrawOpensTheFormAndAnAmountGetsItsCommission() {
        val form = openForm("79123456784")
        val shown = texts(form.view!!)
        // The balance 3000 is formatted with a no-break space between digit groups; the balance
        // and the limits are expected in separate texts.
        assertTrue("the balance and limits in $shown", shown.any { "Со счёта «" in it && "3\u00a0000" in it } && shown.any { "Можно вывести от 100" in it })

        enter(form, "1000")
        // The commission of 25 on 1000 comes from the server, so it appears only after a round
        // trip.
        assertTrue("commission in ${texts(form.view!!)}", await { texts(form.view!!).firstOrNull { "Комиссия 25" in it } } != null)
        assertTrue(form.view!!.findViewById<View>(R.id.btn_common_rv_action)!!.isEnabled)
    }

    @Test
    fun theRequisiteRowOpensThePopUpAndThePickIsShown() {
        // A second requisite, 9002, besides the default card 9001 that openForm adds.
        val form = openForm("79123456785", Requisite(9002, 1, "Карта семейная", mapOf("account_number" to "40817810000000000002")))
        val row = textViews(form.view!!).first { "Карта зарплатная" in it.text.toString() }
        // Climbs to the nearest ancestor with a click listener, because the row's listener is set
        // on a container and not on the label.
        generateSequence<View>(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The pop-up is searched among all nested fragments and counts as ready once it lists the
        // second card.
        val popUp = await { fragments(form.requireActivity().supportFragmentManager).firstOrNull {
            it is ru.selvotec.feature_requisites_impl.presentation.requisitespopup.RequisitesPopUpFragment && it.view != null && texts(it.view!!).any { t -> t == "Карта семейная" } } }
        assertTrue("the pop-up lists the requisites in ${texts(form.requireActivity().window.decorView)}", popUp != null && texts(popUp.view!!).contains("Карта зарплатная"))
        val pick = textViews(popUp!!.view!!).first { it.text.toString() == "Карта семейная" }
        generateSequence<View>(pick) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val shown = await { fragments(form.requireActivity().supportFragmentManager).firstOrNull { it is WithdrawalFragment && it.view != null && texts(it.view!!).any { t -> "Карта семейная" in t } } }
        assertTrue("the form shows the pick in ${texts(form.requireActivity().window.decorView)}", shown != null)
    }

    @Test
    fun aWithdrawalShowsItsResultAndTheHomeItsOperationAndTooMuchIsRefused() {
        val form = openForm("79123456786")
        val activity = form.requireActivity()
        // The same balance object that openForm set to 3000.00; the server changes it in place.
        val balance = server.state.users.getValue("79123456786").balances.first { it.withdraw }
        val action = form.view!!.findViewById<ViewGroup>(R.id.btn_common_rv_action)!!

        // More than the balance: the server's amount error, no commission, and the action stays off.
        enter(form, "5000")
        // 5000 is more than the 3000 balance, so the server returns an amount error instead of a
        // commission.
        assertTrue("the amount error in ${texts(form.view!!)}", await { texts(form.view!!).firstOrNull { "Сумма не больше 3000" in it } } != null)
        assertTrue(!action.isEnabled && texts(form.view!!).none { "Комиссия" in it })

        // 1240 plus the commission of 25 is 1265, and 3000.00 − 1265 leaves the 1735.00 checked
        // below.
        enter(form, "1240")
        assertTrue(await { texts(form.view!!).firstOrNull { "Комиссия 25" in it } } != null)
        action.findViewById<View>(R.id.btnNext)!!.performClick()
        val result = await { textViews(activity.window.decorView).firstOrNull { it.text.toString() == "Заявка на вывод принята" } }
        assertTrue("the success result in ${texts(activity.window.decorView)}", result != null)
        // BigDecimal.equals also compares scale, so the server must keep two decimal places.
        assertEquals(BigDecimal("1735.00"), balance.value)

        // The result's button closes the form; the home, back after a while, reloads, its history
        // with the withdrawal and its commission, which together make up what the balance lost.
        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(5))
        activity.findViewById<View>(R.id.btnInfoMessageAction)!!.performClick()
        // Shown only after the withdrawal, the texts are gathered as the lists scroll row by row.
        val seen = LinkedHashSet<String>()
        var position = 0
        val home = await {
            // Each round scrolls every shown list one position further, wrapping at its item
            // count, so rows off screen are bound and read over successive rounds.
            lists(activity.window.decorView).forEach { it.scrollToPosition(position % it.adapter!!.itemCount) }
            position++
            seen += texts(activity.window.decorView)
            // takeIf yields null until all four are seen, so await keeps scrolling; "-25 ₽" must
            // match one whole text exactly.
            seen.takeIf { t -> t.any { "1\u00a0735" in it } && t.any { "Вывод на «Карта зарплатная»" in it } && t.any { "Комиссия за вывод" in it } && "-25\u00a0₽" in t }
        }
        assertTrue("the lowered balance and the operations in $seen", home != null)
    }

    /** Signs in as [phone] (one default card, and [others]) and opens the withdrawal from the home. */
    private fun openForm(phone: String, vararg others: Requisite): androidx.fragment.app.Fragment {
        // getOrPut reuses the user if it already exists; each test passes a different phone.
        val user = server.state.users.getOrPut(phone) { server.state.newUser(phone) }
        // The work company, whose home shows the balance card with its withdraw button.
        user.companyIds.retainAll(listOf(server.state.companies.first { it.typeId != 1L }.id))
        (server.state.termsOfUse + server.state.companies.flatMap { it.agreements }).forEach { user.signed[it.id] = "2026-01-01T00:00:00Z" }
        user.requisites.add(Requisite(9001, 1, "Карта зарплатная", mapOf("account_number" to "40817810000000000001")))
        user.requisites.addAll(others)
        // Makes the card added above, 9001, the default requisite.
        user.defaultRequisite = 9001
        user.balances.first { it.withdraw }.value = BigDecimal("3000.00")
        val context = RuntimeEnvironment.getApplication()
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")
        prefs.AppPrefs(context).setCompanyId(user.companyIds.first())
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = activities.build(Intent(launch)).setup().get()
        ShadowLooper.idleMainLooper()
        val pin = await { activity.findViewById<ru.selvotec.core_views.view.pin.PinView>(R.id.pvPin) }!!
        "1234".forEach { pin.onKeyClicked(it) }

        val withdraw = await { textViews(activity.window.decorView).firstOrNull { it.text.toString() == "Вывести" } }
        assertTrue("the home's withdraw in ${texts(activity.window.decorView)}", withdraw != null)
        withdraw!!.performClick()
        // The form counts as ready once its visible texts show the default card's name.
        val form = await { fragments(activity.supportFragmentManager).firstOrNull { it is WithdrawalFragment && it.view != null && texts(it.view!!).any { t -> "Карта зарплатная" in t } } }
        assertTrue("the form with the requisite in ${texts(activity.window.decorView)}", form != null)
        return form!!
    }

    /**
     * Pre-order over every fragment, descending through each fragment's child manager.
     */
    private fun fragments(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun enter(form: androidx.fragment.app.Fragment, amount: String) {
        // Waits for the amount field, then drains the main looper so that reactions to the new
        // text run.
        await { form.view!!.findViewById<ru.selvotec.component.amount_input.AmountInputEditText>(R.id.et_sum_input) }!!.setText(amount)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Returns the first non-null result of probe, or null after 30 seconds; it sleeps 20 ms even
     * after a hit, and callers decide whether null fails the test.
     */
    private fun <T> await(probe: () -> T?): T? {
        val end = System.currentTimeMillis() + 30_000
        var found: T? = null
        while (System.currentTimeMillis() < end && found == null) {
            ShadowLooper.idleMainLooper()
            found = probe()
            Thread.sleep(20)
        }
        return found
    }

    /**
     * Only shown lists that have an adapter are returned; the scrolling loop relies on that
     * adapter being set.
     */
    private fun lists(view: View): List<androidx.recyclerview.widget.RecyclerView> = when (view) {
        is androidx.recyclerview.widget.RecyclerView -> if (view.isShown && view.adapter != null) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = textViews(view).map { it.text.toString() }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> if (view.isShown) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
