package ru.selvotec

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import credentials.CredentialsStore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment
import stubs.server.StubAct
import stubs.server.StubServer
import stubs.server.User
import android.view.ViewGroup
import androidx.core.view.children
import java.time.format.DateTimeFormatter
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment
import stubs.server.addAct
import stubs.server.simpleSignTokens
import tokens.TokenStorage
import app.crypto.keys.KeyFileStorage
import app.crypto.keys.generateKeyPair
import app.crypto.keys.moveKeyFiles
import kotlinx.coroutines.runBlocking
import java.io.File
import android.widget.EditText
import ru.selvotec.feature_documents_impl.simplesign.presentation.SimpleSignIxmeZoFragment
import java.math.BigDecimal
import org.junit.Rule

/**
 * The acts of work done (MainActivity against the server stand-in, reached through the PIN as
 * DocumentsTabTest does): the app opened with an acts link (as a push about an act opens it) shows
 * the acts of the link's group a page at a time, newest first, and the next page after the first
 * when the list is scrolled to its end.
 */
@RunWith(RobolectricTestRunner::class)
class ActsScreenTest {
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
            // The link that the app was opened with stays for the process (the next tests' app).
            app.navigation3.AppLogger.logger.value = ""
        }
    }

    /** The link stays in the app's static link holder: the next test's app would open it again. */
    @After
    fun forgetTheLink() {
        app.navigation3.AppLogger.logger.value = ""
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not reached: $what")
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Opens the app with a link to the acts of [group] for the user [phone], whose acts [addActs]
     * adds, past the PIN; gives the root navigation host.
     */
    private fun openActs(phone: String, group: String, addActs: (User) -> Unit): NavHostFragment {
        val context = RuntimeEnvironment.getApplication()
        val user = server.state.users.getOrPut(phone) { server.state.newUser(phone) }
        user.companyIds.retainAll(listOf(user.companyIds.first()))
        (server.state.termsOfUse + server.state.companies.flatMap { it.agreements }).forEach { user.signed[it.id] = "2026-01-01T00:00:00Z" }
        addActs(user)
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")

        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .putExtra("link", "selvotec://acts?group=$group")
        val activity = activities.build(launch).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor("PIN input") { shown(host) is PinInputFragment }
        val pinView = shown(host)!!.requireView().findViewById<ru.selvotec.core_views.view.pin.PinView>(R.id.pvPin)!!
        "1234".forEach { pinView.onKeyClicked(it) }
        return host
    }

    private fun shown(host: NavHostFragment): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

    @Test
    fun anActsLinkListsTheGroupsActsPageByPage() {
        val host = openActs("79123456785", "pending_employee_signature") { user ->
            // 25 acts to sign (a page is 20) and one signed, which the group leaves out.
            (1..25).forEach { server.state.addAct(user, "Act $it", BigDecimal("1000.50")) }
            server.state.addAct(user, "Signed act", BigDecimal("10")).status = "done"
        }
        // The link opens the acts over the main screen.
        fun acts(): ActsFragment? = shown(host) as? ActsFragment
        fun list() = acts()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the acts") { (list()?.adapter?.itemCount ?: 0) == 20 }
        val screen = acts()!!.requireView()
        assertEquals("Ждут вашей подписи", screen.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar)!!.title.toString())
        val first = list()!!.getChildAt(0)
        assertEquals("Act 25", first.findViewById<TextView>(R.id.tv_act_title)!!.text.toString())
        assertEquals("1\u00a0000,50\u00a0₽", first.findViewById<TextView>(R.id.tv_act_price)!!.text.toString())

        // The list's end brings the second page after the first.
        list()!!.scrollToPosition(19)
        list()!!.scrollBy(0, 50)
        waitFor("the next page") { list()!!.adapter!!.itemCount == 25 }
        list()!!.scrollToPosition(24)
        ShadowLooper.idleMainLooper()
        val last = list()!!.findViewHolderForAdapterPosition(24)!!.itemView
        assertEquals("Act 1", last.findViewById<TextView>(R.id.tv_act_title)!!.text.toString())
    }

    @Test
    fun aTappedActOpensItsDetailsAsTheServerHasThem() {
        lateinit var act: StubAct
        val host = openActs("79123456784", "pending_company_signature") { user ->
            act = server.state.addAct(user, "December act", BigDecimal("2500"))
            act.status = "pending_company_signature"
        }
        fun list() = (shown(host) as? ActsFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the act") { list()?.childCount == 1 }
        // The company signs meanwhile: the details show the act as the server has it now.
        act.status = "done"
        list()!!.getChildAt(0).performClick()
        fun rows() = (shown(host) as? ActDetailsFragment)?.view?.findViewById<RecyclerView>(R.id.rv_document_details)
        fun texts() = rows()!!.children.flatMap { row -> (row as? TextView)?.let { sequenceOf(it) } ?: (row as ViewGroup).children.filterIsInstance<TextView>() }.map { it.text.toString() }.toList()
        waitFor("the act's details") { rows()?.adapter?.itemCount == 6 }
        val seen = texts().toMutableList()
        rows()!!.scrollToPosition(5)
        ShadowLooper.idleMainLooper()
        // The rows seen on the first screen, then those that the scroll brings.
        texts().forEach { if (it !in seen) seen += it }
        val period = act.periodFrom.format(DateTimeFormatter.ofPattern("dd MMM yyyy")) + " - " + act.periodTo.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        assertEquals(listOf("December act", "Номер", act.id, "Дата создания", act.createdAt.toLocalDate().format(DateTimeFormatter.ofPattern("dd MMM yyyy")), "Период", period, "Сумма", "2\u00a0500", "Компания", server.state.company(act.companyId).name), seen)
    }

    @Test
    fun anActIsSignedWithTheUsersKeyAndLeavesTheList() {
        lateinit var act: StubAct
        val host = openActs("79123456781", "pending_employee_signature") { user ->
            act = server.state.addAct(user, "January act", BigDecimal("300"))
            // The user's key, as the identification makes it: on the device under the user's id,
            // its public part on the server.
            val context = RuntimeEnvironment.getApplication()
            File(context.filesDir, "keys").mkdirs()
            val keys = KeyFileStorage(context, null, null)
            val pins = SecureStorage(context).apply { createPin("1234") }
            val pair = runBlocking { keys.generateKeyPair("tmp", user.phone, pins.currentPin()) }
            runBlocking { keys.moveKeyFiles("tmp", user.id.toString()) }
            user.keys += server.state.nextId() to pair.publicKey
        }
        fun list() = (shown(host) as? ActsFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the act") { list()?.childCount == 1 }
        list()!!.getChildAt(0).performClick()
        fun sign() = (shown(host) as? ActDetailsFragment)?.view?.findViewById<android.view.View>(R.id.btn_document_details_sign)
        waitFor("the act's sign button") { sign()?.isShown == true && sign()!!.isEnabled }

        sign()!!.findViewById<android.view.View>(R.id.btnNext)!!.performClick()
        waitFor("signed on the server") { act.document.status == "signed" && act.status == "pending_company_signature" }
        val screen = shown(host) as ActDetailsFragment
        waitFor("the act shown signed") { shows(screen.requireActivity().window.decorView, "Акт подписан") && !sign()!!.isShown }
        // The acts waiting for the user load again: the act left them.
        host.navController.popBackStack()
        waitFor("the list emptied") { list()?.adapter?.itemCount == 0 }
    }

    @Test
    fun anActOfASimpleSignatureIsSignedWithItsCodeAndShownSigned() {
        lateinit var act: StubAct
        val host = openActs("79123456780", "pending_employee_signature") { user ->
            act = server.state.addAct(user, "February act", BigDecimal("400")).apply { document.provider = "simple" }
        }
        fun list() = (shown(host) as? ActsFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the act") { list()?.childCount == 1 }
        list()!!.getChildAt(0).performClick()
        fun sign() = (shown(host) as? ActDetailsFragment)?.view?.findViewById<android.view.View>(R.id.btn_document_details_sign)
        waitFor("the act's sign button") { sign()?.isShown == true && sign()!!.isEnabled }

        sign()!!.findViewById<android.view.View>(R.id.btnNext)!!.performClick()
        val tokens = server.state.users.getValue("79123456780").simpleSignTokens
        waitFor("the code screen with a token") { shown(host) is SimpleSignIxmeZoFragment && tokens.isNotEmpty() }
        val sent = tokens.values.single().code
        val code = shown(host)!!.requireView().findViewById<EditText>(R.id.tietIxmeZoCode)!!
        waitFor("the field takes the token's code length") { code.filters.any { it is android.text.InputFilter.LengthFilter && it.max == sent.length } }
        code.setText(sent)
        // Back at the act, which now waits for the company: the sign button is gone.
        waitFor("back at the act, signed") { shown(host) is ActDetailsFragment && act.status == "pending_company_signature" && sign()?.isShown == false }
    }

    @Test
    fun aGroupThatTheServerRefusesShowsWhyAndNoActs() {
        // A link's group that the app does not know goes to the server as "unknown", which it
        // refuses (422 on the status field): the screen says so and leaves the list empty.
        val host = openActs("79123456782", "unknown") { user -> server.state.addAct(user, "Act", BigDecimal("1")) }
        waitFor("the refusal") {
            val screen = shown(host) as? ActsFragment
            screen?.view != null && shows(screen.requireActivity().window.decorView, "Неизвестный статус")
        }
        val screen = shown(host) as ActsFragment
        assertEquals(0, screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
        assertEquals(false, screen.requireView().findViewById<android.view.View>(R.id.tvEmpty)!!.isShown)
    }

    /** Whether a text view under [view] shows [text] (the app's messages are views over the screen). */
    private fun shows(view: android.view.View, text: String): Boolean =
        (view as? TextView)?.text?.toString() == text || (view as? ViewGroup)?.children?.any { shows(it, text) } == true
}
