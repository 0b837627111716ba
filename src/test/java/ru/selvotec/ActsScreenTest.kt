package ru.selvotec

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import credentials.CredentialsStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment
import stubs.server.StubServer
import stubs.server.addAct
import tokens.TokenStorage
import java.math.BigDecimal

/**
 * The acts of work done (MainActivity against the server stand-in, reached through the PIN as
 * DocumentsTabTest does): the app opened with an acts link (as a push about an act opens it) shows
 * the acts of the link's group a page at a time, newest first, and the next page after the first
 * when the list is scrolled to its end.
 */
@RunWith(RobolectricTestRunner::class)
class ActsScreenTest {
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

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not reached: $what")
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun anActsLinkListsTheGroupsActsPageByPage() {
        val context = RuntimeEnvironment.getApplication()
        val phone = "79123456785"
        val user = server.state.users.getOrPut(phone) { server.state.newUser(phone) }
        user.companyIds.retainAll(listOf(user.companyIds.first()))
        (server.state.termsOfUse + server.state.companies.flatMap { it.agreements }).forEach { user.signed[it.id] = "2026-01-01T00:00:00Z" }
        // 25 acts to sign (a page is 20) and one signed, which the group leaves out.
        (1..25).forEach { server.state.addAct(user, "Act $it", BigDecimal("1000.50")) }
        server.state.addAct(user, "Signed act", BigDecimal("10")).status = "done"
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")

        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .putExtra("link", "selvotec://acts?group=pending_employee_signature")
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        waitFor("PIN input") { shown() is PinInputFragment }
        val pinView = shown()!!.requireView().findViewById<ru.selvotec.core_views.view.pin.PinView>(R.id.pvPin)!!
        "1234".forEach { pinView.onKeyClicked(it) }
        // The link opens the acts over the main screen.
        fun acts(): ActsFragment? = shown() as? ActsFragment
        fun list() = acts()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the acts") { (list()?.adapter?.itemCount ?: 0) == 20 }
        val screen = acts()!!.requireView()
        assertEquals("Waiting for your signature", screen.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar)!!.title.toString())
        val first = list()!!.getChildAt(0)
        assertEquals("Act 25", first.findViewById<TextView>(R.id.tv_act_title)!!.text.toString())
        assertEquals("1000.5 ₽", first.findViewById<TextView>(R.id.tv_act_price)!!.text.toString())

        // The list's end brings the second page after the first.
        list()!!.scrollToPosition(19)
        list()!!.scrollBy(0, 50)
        waitFor("the next page") { list()!!.adapter!!.itemCount == 25 }
        list()!!.scrollToPosition(24)
        ShadowLooper.idleMainLooper()
        val last = list()!!.findViewHolderForAdapterPosition(24)!!.itemView
        assertEquals("Act 1", last.findViewById<TextView>(R.id.tv_act_title)!!.text.toString())
    }
}
