/*
 * Drives the app's top-up flow under Robolectric against a stub server started once for the whole
 * class. Each test signs in the user of its own phone number by storing tokens, a PIN and a
 * company in the app's storage, then launches the launcher activity and navigates its
 * NavHostFragment to the replenishment graph with a deposit balance as the target. Checks read the
 * visible texts of the top-up fragment and of the sources sheet, which await polls for up to 30
 * seconds, and one test also reads the server's request log.
 */
package ru.selvotec

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import credentials.CredentialsStore
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment
import ru.selvotec.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment
import stubs.server.Balance as StubBalance
import stubs.server.StubServer
import tokens.TokenStorage
import org.junit.Rule

/**
 * The top-up screen opens from the running program for a balance: it shows where the money goes
 * (the terminal's note), the card as its source and the balance as its target; another source is
 * picked in its sources sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ReplenishmentScreenOpensTest {
    @get:Rule
    val activities = StartedActivities()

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
            System.clearProperty("stub.server.url")
        }
    }

    @Test
    fun theTopUpShowsItsSidesForTheBalance() {
        val (host, b) = openTopUp("79123456786")
        // Passes only when one text contains the card label and one contains the target's title;
        // on timeout await returns null, and the assertion then fails showing null.
        val shown = await { texts(host.topUp().view!!).takeIf { s -> s.any { "Банковская карта" in it } && s.any { b.title in it } } }
        assertTrue("card source and ${b.title} in $shown", shown != null)
    }

    /**
     * The source row opens the sources sheet: the card and the user's other balance, not the one
     * being topped up; the balance picked there becomes the top-up's source, and the card is still
     * offered afterwards.
     */
    @Test
    fun anotherSourcePickedInTheSheetBecomesTheTopUpsSource() {
        val (host, b) = openTopUp("79123456787")
        // The other balance comes from the stub user's own data; first throws if the user has no
        // balance besides the target.
        val other = server.state.users.getValue("79123456787").balances.first { it.id != b.id }
        val rows = pick(host, "Банковская карта", other.title)
        assertTrue("card and ${other.title}, not ${b.title} in $rows", "Банковская карта" in rows && b.title !in rows)
        // A source row is one TextView whose text is the label and the title joined by a newline,
        // so the whole string is matched exactly.
        assertTrue(await { texts(host.topUp().view!!).takeIf { "Откуда\n${other.title}" in it } } != null)
        pick(host, other.title, "Банковская карта")
        assertTrue(await { texts(host.topUp().view!!).takeIf { "Откуда\nБанковская карта" in it } } != null)
    }

    /** An amount typed (1000) with a balance as the source is the amount whose fee the server is asked for. */
    @Test
    fun anAmountTypedIsTheAmountWhoseFeeIsAsked() {
        val (host, b) = openTopUp("79123456789")
        val other = server.state.users.getValue("79123456789").balances.first { it.id != b.id }
        pick(host, "Банковская карта", other.title)
        // Scrolling the action list to position 3 gets the amount field laid out; await then waits
        // until the field can be found.
        host.topUp().view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_common_action)!!.scrollToPosition(3)
        await { host.topUp().view?.findViewById<ru.selvotec.component.amount_input.AmountInputEditText>(R.id.et_sum_input) }!!.setText("1000")
        // Waits for the first fee request on the target balance's transfer path, then idles about
        // 25 more rounds so any later requests reach the log before it is read.
        await { server.state.log.toList().firstOrNull { "transfer/${b.id}?" in it } }
        repeat(25) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val asked = server.state.log.toList().filter { "transfer/${b.id}?" in it }
        // Every logged request must carry exactly 1000: the regex needs a non-digit or the end
        // after it, so "amount=1000&x" matches while "amount=10000" and "amount=100" do not.
        assertTrue("only 1000 asked: $asked", asked.isNotEmpty() && asked.all { Regex("amount=1000(\\D|$)") in it })
    }

    /** Opens the sheet from the source row that shows [current], taps the row [title]; the sheet's rows. */
    private fun pick(host: NavHostFragment, current: String, title: String): List<String> {
        // The !! fails the test when await times out without finding a row whose text is exactly
        // "Откуда\n" plus current.
        await { host.topUp().view?.let(::textViews)?.firstOrNull { "Откуда\n$current" == it.text.toString() } }!!.performClick()
        // Returns only once the sheet shows title as an exact text, so the rows are read after
        // they load.
        val sheet = await { host.childFragmentManager.fragments.filterIsInstance<ReplenishmentSourcesFragment>().firstOrNull()?.takeIf { f -> f.view?.let(::texts).orEmpty().any { it == title } } }!!
        val rows = texts(sheet.view!!)
        // The click goes two parents up from the title's TextView, which is the row that takes the
        // tap in this layout.
        textViews(sheet.view!!).first { it.text == title }.let { it.parent as View }.let { it.parent as View }.performClick()
        return rows
    }

    /** A top-up opened again, for another balance, is that balance's (its view model is its own). */
    @Test
    fun aTopUpOpenedAgainIsForTheBalanceItWasOpenedFor() {
        val (host, b) = openTopUp("79123456788")
        // The first balance's target row must show before popping, so the second open starts from
        // a screen that was fully shown.
        await { texts(host.topUp().view!!).takeIf { "Куда\n${b.title}" in it } }!!
        host.navController.popBackStack()
        val other = server.state.users.getValue("79123456788").balances.first { it.id != b.id }
        val model = BalanceModel(other.id, other.title, other.description, other.value, "", null, true, true, true, null, null, null)
        // Passes only if the reopened screen shows the new balance's title as its target, not the
        // first balance's.
        host.navController.navigate(R.id.replenishment_graph, bundleOf("targetBalance" to model))
        assertTrue(await { texts(host.topUp().view!!).takeIf { "Куда\n${other.title}" in it } } != null)
    }

    /**
     * Writes the session and the PIN before the activity is built, so both are already stored when
     * it starts; returns the host and the target balance.
     */
    private fun openTopUp(phone: String): Pair<NavHostFragment, StubBalance> {
        val user = server.state.users.getOrPut(phone) { server.state.newUser(phone) }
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
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The first of the user's balances flagged deposit is the target; this throws if there is
        // none.
        val b = user.balances.first { it.deposit }
        val model = BalanceModel(b.id, b.title, b.description, b.value, "", null, true, true, true, null, null, null)
        ShadowLooper.idleMainLooper()
        host.navController.navigate(R.id.replenishment_graph, bundleOf("targetBalance" to model))
        return host to b
    }

    /**
     * Throws instead of returning null when no ReplenishmentFragment is among the host's children,
     * so an await probe calling it stops at once rather than retrying.
     */
    private fun NavHostFragment.topUp() = childFragmentManager.fragments.first { it is ReplenishmentFragment }

    /**
     * Each round idles the main looper, runs the probe, then sleeps 20 ms; the loop stops on the
     * first non-null result or after 30 seconds, and null means a timeout.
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

    private fun texts(view: View): List<String> = textViews(view).map { it.text.toString() }

    /**
     * Only shown TextViews are kept, in depth-first order, and isShown also checks the ancestors,
     * so text inside a hidden group is skipped.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> if (view.isShown) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
