package ru.selvotec

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.RecyclerView
import app.crypto.keys.KeyFileStorage
import app.crypto.keys.generateKeyPair
import app.crypto.keys.moveKeyFiles
import com.google.android.material.bottomnavigation.BottomNavigationView
import credentials.CredentialsStore
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment
import ru.selvotec.feature_documents_impl.document_types.presentation.ui.DocumentTypesFragment
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment
import ru.selvotec.feature_documents_impl.documents.presentation.groups.ValmeLixFragment
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment
import ru.selvotec.features.main.presentation.MainFragment
import stubs.server.SignDocument
import stubs.server.StubServer
import tokens.TokenStorage
import java.io.File

/**
 * A document's details from the documents tab (MainActivity against the server stand-in, through
 * the PIN as DocumentsTabTest): a document waiting for the user's signature shows its rows and the
 * sign button; signing it with the user's key on the device makes it signed on the server, the
 * screen shows the signing date and no sign button, and the group waiting for signatures no longer
 * lists it.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentDetailsTest {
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
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not reached: $what")
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun aDocumentOpensFromItsGroupAndIsSignedWithTheUsersKey() {
        val context = RuntimeEnvironment.getApplication()
        val phone = "79123456785"
        val user = server.state.users.getOrPut(phone) { server.state.newUser(phone) }
        user.companyIds.retainAll(listOf(user.companyIds.first()))
        server.state.company(user.companyIds.first()).menu += listOf("document_management_system")
        (server.state.termsOfUse + server.state.companies.flatMap { it.agreements }).forEach { user.signed[it.id] = "2026-01-01T00:00:00Z" }
        val document = SignDocument("d1", "s1", "Contract", "2026-12-01T10:00:00Z")
        user.documents += document
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        val pins = SecureStorage(context)
        pins.createPin("1234")
        // The user's key, as the identification makes it: on the device under the user's id and
        // the PIN keeper's secret, its public part on the server.
        File(context.filesDir, "keys").mkdirs()
        val keys = KeyFileStorage(context, null, null)
        val pair = runBlocking { keys.generateKeyPair("tmp", phone, pins.currentPin()) }
        runBlocking { keys.moveKeyFiles("tmp", user.id.toString()) }
        user.keys += server.state.nextId() to pair.publicKey

        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(launch)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        waitFor("PIN input") { shown() is PinInputFragment }
        val pinView = shown()!!.requireView().findViewById<ru.selvotec.core_views.view.pin.PinView>(R.id.pvPin)!!
        "1234".forEach { pinView.onKeyClicked(it) }
        waitFor("main screen") { shown() is MainFragment }
        val main = shown() as MainFragment
        val bottom = main.requireView().findViewById<BottomNavigationView>(R.id.fragmentMainBottomNavigation)!!
        waitFor("documents tab in the menu") { bottom.menu.findItem(R.id.documents_graph) != null }
        val tabs = main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        NavigationUI.onNavDestinationSelected(bottom.menu.findItem(R.id.documents_graph), tabs.navController)
        fun tab(): Fragment? = tabs.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        waitFor("document types") { tab() is DocumentTypesFragment }
        tab()!!.requireView().findViewById<android.view.View>(R.id.menu_document_types_contracts)!!.performClick()
        waitFor("document groups") { (tab() as? ValmeLixFragment)?.view?.findViewById<RecyclerView>(R.id.rv_document_groups)?.childCount == 4 }
        tab()!!.requireView().findViewById<RecyclerView>(R.id.rv_document_groups)!!.getChildAt(0).performClick()
        fun documents() = (tab() as? DocumentsFragment)?.view?.findViewById<RecyclerView>(R.id.rv_documents)
        waitFor("the group's documents") { documents()?.childCount == 1 }
        documents()!!.getChildAt(0).performClick()

        fun details() = (tab() as? DocumentDetailsFragment)?.view
        fun rowTexts(): List<String> {
            val rows = details()?.findViewById<RecyclerView>(R.id.rv_document_details) ?: return emptyList()
            return (0 until rows.childCount).flatMap { i ->
                listOf(R.id.tv_document_header_title, R.id.tv_document_sign_info_title).mapNotNull { rows.getChildAt(i).findViewById<TextView>(it)?.text?.toString() }
            }
        }
        fun sign() = details()!!.findViewById<Button>(R.id.btn_document_details_sign)!!
        waitFor("the document's details") { "Contract" in rowTexts() && sign().isEnabled }
        assertTrue("Created" in rowTexts())
        assertFalse("Signed by me" in rowTexts())

        sign().performClick()
        waitFor("signed on the server") { document.status == "signed" }
        waitFor("the signing date shown") { "Signed by me" in rowTexts() }
        assertFalse(sign().isEnabled)

        // The group waiting for the user's signature was asked to load again: the document left it.
        tabs.navController.popBackStack()
        waitFor("the group's documents again") { documents() != null }
        waitFor("the group emptied") { documents()?.childCount == 0 }
        assertEquals(1, user.documents.count { it.status == "signed" })
    }
}
