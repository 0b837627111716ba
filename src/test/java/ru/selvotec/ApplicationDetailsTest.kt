/*
 * Drives the work home to a payout's details sheet and annuls that payout's receipt. user and host
 * are lazy. The first read of host opens a stub-server session for the user, stores its tokens,
 * creates the PIN, saves the user's first company and launches the launcher activity. In the test
 * that first read is the navigate call, after the receipt has been added to the user. await polls
 * a lookup while idling the main looper, and views with shown search the view tree for visible
 * text.
 */
package ru.selvotec

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import credentials.CredentialsStore
import formatting.formatAmount
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core.data.security.SecureStorage
import stubs.server.StubReceipt
import stubs.server.StubServer
import tokens.TokenStorage
import org.junit.Rule

/**
 * A tapped operation of the work home opens its details sheet (MainActivity against the server
 * stand-in, the home opened as HubScreensOpenTest opens it): its title, amount and status icon; its
 * receipt is annulled for a reason chosen from the server's dictionary.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationDetailsTest {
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

    /**
     * getOrPut creates the user for this phone once on the class's server; later reads reuse the
     * same object and its operations.
     */
    private val user by lazy { server.state.users.getOrPut("79123456786") { server.state.newUser("79123456786") } }

    private val host by lazy {
        val context = RuntimeEnvironment.getApplication()
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")
        // The company id is stored in the app's preferences before launch, so it is already there
        // when the activity starts.
        prefs.AppPrefs(context).setCompanyId(user.companyIds.first())
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = activities.build(Intent(launch)).setup().get()
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /**
     * Returns the first non-null result of found. The looper is idled before every check, so
     * posted UI work and request callbacks get delivered. On timeout the error names the current
     * navigation destination, showing where the app stopped.
     */
    private fun <T> await(what: String, found: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            found()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not shown: $what; at ${host.navController.currentDestination}")
    }

    /**
     * Flattens the tree in pre-order, a parent before its children, so firstOrNull in shown finds
     * the earliest matching text view in layout order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Matches by containment, not equality, and only views that are shown, meaning they and all
     * their ancestors are visible and attached. Hidden copies of the text are passed over.
     */
    private fun shown(view: View, text: String) =
        views(view).firstOrNull { it is TextView && it.isShown && it.text.toString().contains(text) } as TextView?

    @Test
    fun theHomesOperationOpensItsDetailsWhoseReceiptIsAnnulled() {
        val payout = user.operations.first()
        // The receipt is stored under the operation's id; the assertions below expect the sheet to
        // show an enabled receipt row for it.
        user.receipts[payout.id] = StubReceipt("r${payout.id}", "https://receipts.example/${payout.id}")
        ShadowLooper.idleMainLooper()
        // This first read of host launches the app, and the root graph is then sent straight to
        // the home destination.
        host.navController.navigate(R.id.homeFragment)
        val list = await("home") { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        // The matched text view sits somewhere inside a row. Climbing parents until the direct
        // child of the list gives the item view that takes the click.
        var row: View = await("operation") { shown(list, "Выплата от компании") }
        while (row.parent !== list) row = row.parent as View
        row.performClick()
        // The details open as a dialog fragment in the host's child fragment manager. Its view
        // becomes non-null once the dialog is created.
        val sheet = await("details") { host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view }
        assertEquals("Выплата от компании", sheet.findViewById<TextView>(R.id.normal_details_title)!!.text.toString())
        assertEquals(formatAmount(payout.amount, true), sheet.findViewById<TextView>(R.id.normal_details_amount)!!.text.toString())
        // A successful income payment: the plate's icon is the withdrawal's (only deposits, bonuses, transfers and orders have their own).
        assertEquals(R.drawable.ic_withdraw, shadowOf(sheet.findViewById<ImageView>(R.id.normal_details_image)!!.drawable).createdFromResId)
        val receipt = sheet.findViewById<View>(R.id.normal_details_receipt)!!
        assertTrue(receipt.isShown && receipt.isEnabled)

        sheet.findViewById<View>(R.id.btn_application_details_annul_receipt)!!.performClick()
        // The reasons show in a list alert dialog. Item 1 is the second entry, and the assertion
        // below expects the server to record it as the reason mistake.
        val reasons = await("reasons") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        shadowOf(reasons).clickOnItem(1)
        // The annul request completes asynchronously, so the test waits on the server's copy of
        // the receipt rather than on the screen.
        await("annulled") { user.receipts[payout.id]!!.takeIf { it.status == "canceled" } }
        assertEquals("mistake", user.receipts[payout.id]!!.cancelReason)
        // The receipt row is disabled only once the app handles the server's answer, hence a
        // second wait after the server already shows canceled.
        await("receipt disabled") { receipt.takeUnless { it.isEnabled } }
        assertFalse(receipt.isEnabled)
    }
}
