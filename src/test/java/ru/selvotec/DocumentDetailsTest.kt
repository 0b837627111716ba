/*
 * Opens a document's details through the PIN screen, the main screen's documents tab, the
 * contracts type and the first group, then exercises signing and rejection against the stub
 * server. open first prepares the user. It keeps one company, makes sure document management is in
 * that company's menu, marks all terms and agreements signed and attaches the document. It can
 * also place a key pair on the device and the server. After storing session tokens and the PIN it
 * launches the app and walks the screens. Opened wraps the tab host and reads the current tab and
 * its views for each test's checks.
 */
package ru.selvotec

import android.content.Intent
import android.widget.Button
import android.widget.EditText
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment
import ru.selvotec.feature_documents_impl.astral.presentation.confirm.AstralSignIxmeZoFragment
import ru.selvotec.feature_documents_impl.astral.presentation.nosign.NoAstralSignatureFragment
import ru.selvotec.feature_documents_impl.document_types.presentation.ui.DocumentTypesFragment
import ru.selvotec.feature_documents_impl.documents.presentation.copy.ValneNorDialogFragment
import ru.selvotec.feature_documents_impl.simplesign.presentation.SimpleSignIxmeZoFragment
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment
import ru.selvotec.feature_documents_impl.documents.presentation.groups.ValmeLixFragment
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment
import ru.selvotec.feature_documents_impl.documents.presentation.rejection.DocumentRejectionFragment
import ru.selvotec.features.main.presentation.MainFragment
import stubs.server.SignDocument
import stubs.server.StubServer
import stubs.server.astral
import stubs.server.simpleSignTokens
import tokens.TokenStorage
import java.io.File
import org.junit.Rule

/**
 * A document's details from the documents tab (MainActivity against the server stand-in, through
 * the PIN as DocumentsTabTest): a document waiting for the user's signature shows its rows and the
 * sign button; signing it with the user's key on the device makes it signed on the server, the
 * screen shows the signing date and no sign button, and the group waiting for signatures no longer
 * lists it; rejecting it with a reason shows the reason, and it can no longer be signed or rejected.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentDetailsTest {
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
     * Polls done and idles the main looper between checks, so queued UI work and network callbacks
     * run. It gives up after 30 seconds with the given description.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not reached: $what")
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** The user's documents tab, at the details of [document] from the group waiting for their signature. */
    private class Opened(val tabs: NavHostFragment) {
        /**
         * Only a destination whose view exists counts. During a transition the tab reads as null
         * rather than as a fragment without a view.
         */
        fun tab(): Fragment? = tabs.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        fun documents() = (tab() as? DocumentsFragment)?.view?.findViewById<RecyclerView>(R.id.rv_documents)
        fun details() = (tab() as? DocumentDetailsFragment)?.view
        /**
         * Reads only the rows currently attached to the details list. It takes up to three known
         * text views per row and skips ids a row lacks. Rows scrolled off screen are not included.
         * Without the details screen it gives an empty list, so waits keep polling instead of
         * failing.
         */
        fun rowTexts(): List<String> {
            val rows = details()?.findViewById<RecyclerView>(R.id.rv_document_details) ?: return emptyList()
            return (0 until rows.childCount).flatMap { i ->
                listOf(R.id.tv_document_header_title, R.id.tv_document_sign_info_title, R.id.tv_document_rejected_subtitle)
                    .mapNotNull { rows.getChildAt(i).findViewById<TextView>(it)?.text?.toString() }
            }
        }
        /**
         * Throws when the details view is absent, so it is called only while the details screen is
         * shown.
         */
        fun sign() = details()!!.findViewById<android.view.View>(R.id.btn_document_details_sign)!!

        /** A progress button takes its taps on the button inside it. */
        fun tap(button: android.view.View) = button.findViewById<android.view.View>(R.id.btnNext)!!.performClick()
    }

    /**
     * Each test passes its own phone, so each gets a separate user on the class's shared server.
     * When withKey is false the device holds no key under the user's id, and the signing-service,
     * simple-signature and key-copy tests take that path.
     */
    private fun open(phone: String, document: SignDocument, withKey: Boolean): Opened {
                val context = RuntimeEnvironment.getApplication()
        val user = server.state.users.getOrPut(phone) { server.state.newUser(phone) }
        // Keeps only the first company, so first() below and the app both see a single company for
        // this user.
        user.companyIds.retainAll(listOf(user.companyIds.first()))
        // The menu entry is added at most once, even when the same company serves several tests.
        // The documents item is awaited in the bottom menu below.
        server.state.company(user.companyIds.first()).menu.let { if ("document_management_system" !in it) it += "document_management_system" }
        (server.state.termsOfUse + server.state.companies.flatMap { it.agreements }).forEach { user.signed[it.id] = "2026-01-01T00:00:00Z" }
        // The document is attached before the session opens and the app starts, so the group's
        // first load already contains it.
        user.documents += document
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        // The PIN exists before any key is made, because currentPin feeds generateKeyPair; the
        // same PIN is typed on the PIN screen later.
        val pins = SecureStorage(context)
        pins.createPin("1234")
        if (withKey) {
            // The user's key, as the identification makes it: on the device under the user's id
            // and the PIN keeper's secret, its public part on the server.
            File(context.filesDir, "keys").mkdirs()
            val keys = KeyFileStorage(context, null, null)
            // The key files are written under a temporary name and then moved under the user's id.
            val pair = runBlocking { keys.generateKeyPair("tmp", phone, pins.currentPin()) }
            runBlocking { keys.moveKeyFiles("tmp", user.id.toString()) }
            // The server keeps the public part under a fresh id from the server state.
            user.keys += server.state.nextId() to pair.publicKey
        }

        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = activities.build(Intent(launch)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        // After launch the app is expected at the PIN screen. The four digits go through the pin
        // view's key handler, as key taps would.
        waitFor("PIN input") { shown() is PinInputFragment }
        val pinView = shown()!!.requireView().findViewById<ru.selvotec.core_views.view.pin.PinView>(R.id.pvPin)!!
        "1234".forEach { pinView.onKeyClicked(it) }
        waitFor("main screen") { shown() is MainFragment }
        val main = shown() as MainFragment
        val bottom = main.requireView().findViewById<BottomNavigationView>(R.id.fragmentMainBottomNavigation)!!
        // The documents item may be missing on first layout, so it is awaited before it is
        // selected.
        waitFor("documents tab in the menu") { bottom.menu.findItem(R.id.documents_graph) != null }
        val tabs = main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        // Selecting through NavigationUI with the inner host's controller switches tabs as a tap
        // on the bottom item would, without needing the item's view.
        NavigationUI.onNavDestinationSelected(bottom.menu.findItem(R.id.documents_graph), tabs.navController)
        val opened = Opened(tabs)
        waitFor("document types") { opened.tab() is DocumentTypesFragment }
        opened.tab()!!.requireView().findViewById<android.view.View>(R.id.menu_document_types_contracts)!!.performClick()
        // Contracts are expected to have four groups. The first is clicked, and the wait below
        // expects it to list the seeded document alone.
        waitFor("document groups") { (opened.tab() as? ValmeLixFragment)?.view?.findViewById<RecyclerView>(R.id.rv_document_groups)?.childCount == 4 }
        opened.tab()!!.requireView().findViewById<RecyclerView>(R.id.rv_document_groups)!!.getChildAt(0).performClick()
        waitFor("the group's documents") { opened.documents()?.childCount == 1 }
        opened.documents()!!.getChildAt(0).performClick()
        // The details count as ready once the name row is attached and the sign button is enabled.
        waitFor("the document's details") { document.name in opened.rowTexts() && opened.sign().isEnabled }
        return opened
    }

    @Test
    fun aDocumentOpensFromItsGroupAndIsSignedWithTheUsersKey() {
        val document = SignDocument("d1", "s1", "Contract", "2026-12-01T10:00:00Z")
        val opened = open("79123456785", document, withKey = true)
        // Before signing the rows show the creation date but not the "Подписан мной" row, which
        // the test later expects to appear.
        assertTrue("Дата создания" in opened.rowTexts())
        assertFalse("Подписан мной" in opened.rowTexts())

        opened.tap(opened.sign())
        // The server keeps the same SignDocument object the test built, so its status changes can
        // be read here directly.
        waitFor("signed on the server") { document.status == "signed" }
        waitFor("the signing date shown") { "Подписан мной" in opened.rowTexts() }
        assertFalse(opened.sign().isEnabled)

        // The group waiting for the user's signature loads again: the document left it.
        opened.tabs.navController.popBackStack()
        // After popping back the group list must first exist and then empty, because its reload
        // finishes after the screen returns.
        waitFor("the group's documents again") { opened.documents() != null }
        waitFor("the group emptied") { opened.documents()?.childCount == 0 }
    }

    @Test
    fun aRejectedDocumentShowsTheReasonAndCanNoLongerBeSigned() {
        val document = SignDocument("d2", "s2", "Annex", "2026-12-01T10:00:00Z")
        val opened = open("79123456784", document, withKey = false)
        // Rejecting goes through a separate rejection screen that takes the reason.
        opened.details()!!.findViewById<Button>(R.id.btn_document_details_reject)!!.performClick()
        waitFor("the rejection") { opened.tab() is DocumentRejectionFragment }
        val rejection = opened.tab()!!.requireView()
        val reject = rejection.findViewById<android.view.View>(R.id.btn_document_rejection)!!
        // The reject button stays disabled while the reason is empty; typing one enables it.
        waitFor("the empty reason refused") { !reject.isEnabled }
        rejection.findViewById<EditText>(R.id.et_document_rejection_reason)!!.setText("Wrong sum")
        waitFor("the reason taken") { reject.isEnabled }
        opened.tap(reject)

        waitFor("back at the details with the reason") { "Wrong sum" in opened.rowTexts() }
        assertEquals("rejected", document.status)
        // After the rejection the details keep the sign button disabled and hide the reject
        // button.
        assertFalse(opened.sign().isEnabled)
        assertFalse(opened.details()!!.findViewById<Button>(R.id.btn_document_details_reject)!!.isShown)
    }

    @Test
    fun aDocumentOnTheSigningServiceIsSignedOnceItsCodeActivatesTheToken() {
        // The document's provider value sends signing through the signing service rather than a
        // key on the device.
        val document = SignDocument("d3", "s3", "Act", "2026-12-01T10:00:00Z").apply { provider = "astral_on_server" }
        val opened = open("79123456783", document, withKey = false)
        val account = server.state.users.getValue("79123456783").astral
        // The account is marked issued before the tap, so signing leads to the code screen; the
        // next test leaves the status as the server creates it.
        account.status = "issued"

        opened.tap(opened.sign())
        // The server sets the account's code when signing starts, hence the wait also needs
        // account.code.
        waitFor("the code screen") { opened.tab() is AstralSignIxmeZoFragment && account.code != null }
        assertEquals("pending", document.status)
        val code = opened.tab()!!.requireView().findViewById<EditText>(R.id.tietIxmeZoCode)!!
        // Picks a code sure to differ from the real one: all ones if the real code is all zeros,
        // otherwise all zeros.
        code.setText(if (account.code == "000000") "111111" else "000000")
        waitFor("the wrong code refused") { opened.tab()!!.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tilIxmeZoCode)!!.error != null }
        // A refused code leaves the account issued and the document pending. The right code below
        // activates the account and signs.
        assertEquals("issued", account.status)

        code.setText(account.code)
        waitFor("back at the details, signed") { opened.tab() is DocumentDetailsFragment && "Подписан мной" in opened.rowTexts() }
        assertEquals("signed", document.status)
        assertEquals("active", account.status)
    }

    @Test
    fun withNoSignatureIssuedByTheSigningServiceTheScreenSaysSoAndTheDocumentStays() {
        val document = SignDocument("d4", "s4", "Order", "2026-12-01T10:00:00Z").apply { provider = "astral_on_server" }
        val opened = open("79123456782", document, withKey = false)

        opened.tap(opened.sign())
        // Without an issued account, tapping sign shows the no-signature screen. Its OK button
        // returns to the details with the document still pending.
        waitFor("the no-signature screen") { opened.tab() is NoAstralSignatureFragment }
        opened.tab()!!.requireView().findViewById<android.view.View>(R.id.btn_no_astral_signature_ok)!!.performClick()
        waitFor("back at the details") { opened.tab() is DocumentDetailsFragment && opened.sign().isEnabled }
        assertEquals("pending", document.status)
    }

    @Test
    fun withoutAKeyTheKeyOfTheUsersOtherProfileIsCopiedAndSigns() {
        val document = SignDocument("d5", "s5", "Contract 2", "2026-12-01T10:00:00Z")
        val phone = "79123456781"
        val opened = open(phone, document, withKey = false)
        // A key that the user's other profile made on this device, saved with its owner; its public
        // part on the server.
        val context = RuntimeEnvironment.getApplication()
        // The pair uses the same PIN but is moved under the profile name other-profile, not the
        // user's id.
        val pair = runBlocking { KeyFileStorage(context, null, null).generateKeyPair("tmp", phone, SecureStorage(context).currentPin()) }
        runBlocking { KeyFileStorage(context, null, null).moveKeyFiles("tmp", "other-profile") }
        val user = server.state.users.getValue(phone)
        val keyId = server.state.nextId()
        user.keys += keyId to pair.publicKey
        // The app's key table is reached through the activity's generated component and its
        // session repository.
        val component = (opened.tabs.requireActivity() as MainActivity).generatedComponent() as app.di2.ActivityScopeModule
        val dao = component.component.createSessionRepository().dao as keys.SignsDao
        // Inserts on its own thread and joins, so the row exists before the tap, away from the
        // main thread. The row links the other-profile key files to the server key id.
        kotlin.concurrent.thread { dao.insertAdapter.insert(app.sign.keys.SignKeyEntity("Ivan", "other-profile", "Ivanovich", "Ivanov", "Other company", keyId)) }.join()

        opened.tap(opened.sign())
        fun dialog() = opened.tabs.childFragmentManager.fragments.filterIsInstance<ValneNorDialogFragment>().firstOrNull()?.view
        // The copy dialog's list is expected to have three rows, with the stored key first and its
        // owner shown as last, first and middle name.
        waitFor("the copy dialog with the key") { dialog()?.findViewById<RecyclerView>(R.id.rv_copy_sign_keys)?.childCount == 3 }
        val row = dialog()!!.findViewById<RecyclerView>(R.id.rv_copy_sign_keys)!!.getChildAt(0)
        assertEquals("Ivanov Ivan Ivanovich", row.findViewById<TextView>(R.id.tv_owner_full_name)!!.text.toString())
        row.performClick()

        waitFor("signed on the server with the copied key") { document.status == "signed" }
        // Signing with the copied key leaves the user with two key records on the server.
        assertEquals(2, user.keys.size)
        waitFor("the dialog closed, the signing date shown") { dialog() == null && "Подписан мной" in opened.rowTexts() }
    }

    @Test
    fun aSimpleSignatureIsSignedWithTheCodeSentForItsToken() {
        val document = SignDocument("d6", "s6", "Annex 2", "2026-12-01T10:00:00Z").apply { provider = "simple" }
        val opened = open("79123456780", document, withKey = false)
        val tokens = server.state.users.getValue("79123456780").simpleSignTokens

        opened.tap(opened.sign())
        waitFor("the code screen with a token") { opened.tab() is SimpleSignIxmeZoFragment && tokens.isNotEmpty() }
        // single() fails unless exactly one token was created for this signing.
        val sent = tokens.values.single().code
        val code = opened.tab()!!.requireView().findViewById<EditText>(R.id.tietIxmeZoCode)!!
        // The field's length filter follows the token's code length, so the code is typed only
        // after the field accepts it in full.
        waitFor("the field takes the token's code length") { code.filters.any { it is android.text.InputFilter.LengthFilter && it.max == sent.length } }
        code.setText(if (sent == "000000") "111111" else "000000")
        waitFor("the wrong code refused") { opened.tab()!!.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tilIxmeZoCode)!!.error != null }
        assertEquals("pending", document.status)

        code.setText(sent)
        waitFor("back at the details, signed") { opened.tab() is DocumentDetailsFragment && "Подписан мной" in opened.rowTexts() }
        assertEquals("signed", document.status)
        // The token is removed once its code signs, leaving the map empty.
        assertTrue(tokens.isEmpty())

        // The group waiting for the user's signature loads again: the document left it.
        opened.tabs.navController.popBackStack()
        waitFor("the group emptied") { opened.documents()?.childCount == 0 }
    }
}
