/*
 * Runs the app's launch activity against a StubServer shared by the class. The app starts signed
 * in from stored tokens and a PIN. openGroups does the common setup, from the server user up to
 * the act groups of the documents tab, and returns the tabs' NavHostFragment. Each test then
 * follows the fragments shown on that host through waitFor, which idles the main looper between
 * checks. The signing tests watch the act's document status in the server state and the count on
 * the first group's badge.
 */
package ru.selvotec

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import credentials.CredentialsStore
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
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment
import ru.selvotec.feature_documents_impl.acts.presentation.groups.PriviToFragment
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment
import ru.selvotec.feature_documents_impl.document_types.presentation.ui.DocumentTypesFragment
import ru.selvotec.features.main.presentation.MainFragment
import stubs.server.StubServer
import stubs.server.addAct
import app.crypto.keys.KeyFileStorage
import app.crypto.keys.generateKeyPair
import app.crypto.keys.moveKeyFiles
import kotlinx.coroutines.runBlocking
import ru.selvotec.feature_documents_impl.documents.presentation.copy.ValneNorDialogFragment
import tokens.TokenStorage
import java.math.BigDecimal
import org.junit.Rule

/**
 * The acts from the main screen's documents tab (MainActivity against the server stand-in, through
 * the PIN as DocumentsTabTest does): the acts row opens the act groups with the counts, a group
 * its acts, and an act its details, whose signature with no key on the device leads through the
 * identification to the key that signs it.
 */
@RunWith(RobolectricTestRunner::class)
class ActGroupsTest {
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
            // The server's URL property is cleared together with stopping the server, so it does
            // not outlive the server it named.
            System.clearProperty("stub.server.url")
        }
    }

    /**
     * Polls by wall clock rather than by a count of passes: up to 30 seconds, idling the main
     * looper and sleeping 20 ms each pass. The awaited step's name goes into the AssertionError.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not reached: $what")
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** The act groups of the user [phone], past the PIN and the documents tab; gives the tabs' host. */
    private fun openGroups(phone: String, setUp: (stubs.server.User) -> Unit): NavHostFragment {
        val context = RuntimeEnvironment.getApplication()
        // Reuses the server's user for this phone or creates and registers one, so each test's
        // phone gives its own user.
        val user = server.state.users.getOrPut(phone) { server.state.newUser(phone) }
        // Cuts the user down to the first company id only; the menu set up below belongs to that
        // company.
        user.companyIds.retainAll(listOf(user.companyIds.first()))
        // Adds the documents and acts menu entries to that company only where missing, so repeated
        // runs add no duplicates.
        server.state.company(user.companyIds.first()).menu.let { menu -> listOf("document_management_system", "acts").forEach { if (it !in menu) menu += it } }
        (server.state.termsOfUse + server.state.companies.flatMap { it.agreements }).forEach { user.signed[it.id] = "2026-01-01T00:00:00Z" }
        // setUp runs after the user is prepared and before the session opens, so acts added there
        // exist before the app first loads.
        setUp(user)
        // The session's tokens are written to the app's credentials store before launch, so the
        // app starts signed in.
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        // A stored PIN makes the launch stop at PIN input, which the four key clicks below then
        // fill.
        SecureStorage(context).createPin("1234")

        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // Builds the activity from the package's launch intent, as a launcher starts it; setup()
        // takes it through creation to resumed.
        val activity = activities.build(Intent(launch)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // A destination counts as shown only once the host's primary navigation fragment has a
        // view, so the waits see a laid-out screen.
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        waitFor("PIN input") { shown() is PinInputFragment }
        val pinView = shown()!!.requireView().findViewById<ru.selvotec.core_views.view.pin.PinView>(R.id.pvPin)!!
        "1234".forEach { pinView.onKeyClicked(it) }
        waitFor("main screen") { shown() is MainFragment }
        val main = shown() as MainFragment
        val bottom = main.requireView().findViewById<BottomNavigationView>(R.id.fragmentMainBottomNavigation)!!
        // The documents item is looked up only once it exists in the bottom menu, since the menu
        // fills after the main screen shows.
        waitFor("documents tab in the menu") { bottom.menu.findItem(R.id.documents_graph) != null }
        val tabs = main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        // Navigates the nested tabs host, not the activity's host, to the documents graph.
        NavigationUI.onNavDestinationSelected(bottom.menu.findItem(R.id.documents_graph), tabs.navController)
        fun tab(): Fragment? = tabs.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        waitFor("document types") { tab() is DocumentTypesFragment }
        // The acts row on the document types screen opens the act groups on the same tabs host
        // returned here.
        tab()!!.requireView().findViewById<android.view.View>(R.id.menu_document_types_acts)!!.performClick()
        return tabs
    }

    @Test
    fun theActsRowLeadsThroughTheGroupsToAnActsDetails() {
        // Two open acts and one marked done; the first group is then expected to list the two open
        // ones.
        val tabs = openGroups("79123456783") { user ->
            server.state.addAct(user, "October act", BigDecimal("100"))
            server.state.addAct(user, "November act", BigDecimal("200"))
            server.state.addAct(user, "Signed act", BigDecimal("300")).status = "done"
        }
        fun tab(): Fragment? = tabs.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

        fun groups() = (tab() as? PriviToFragment)?.view?.findViewById<RecyclerView>(R.id.rv_act_groups)
        // Three group rows are expected; the first one's title is compared literally, so this
        // check depends on the app's exact string.
        waitFor("act groups") { groups()?.childCount == 3 }
        val first = groups()!!.getChildAt(0)
        assertEquals("Ждут вашей подписи", first.findViewById<TextView>(R.id.tv_document_group_title)!!.text.toString())
        first.performClick()

        fun acts() = (tab() as? ActsFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the group's acts") { acts()?.childCount == 2 }
        // The act added second is at the top, so the list shows the later act first.
        assertEquals("November act", acts()!!.getChildAt(0).findViewById<TextView>(R.id.tv_act_title)!!.text.toString())
        acts()!!.getChildAt(0).performClick()
        waitFor("the act's details") { (tab() as? ActDetailsFragment)?.view?.findViewById<RecyclerView>(R.id.rv_document_details)?.childCount?.let { it > 0 } == true }
        // The details list's first child is a TextView header holding the act's title.
        val header = (tab() as ActDetailsFragment).requireView().findViewById<RecyclerView>(R.id.rv_document_details)!!.getChildAt(0) as TextView
        assertEquals("November act", header.text.toString())
    }

    @Test
    fun anActSignedWithACopiedKeyLeavesItsGroupsCount() {
        val phone = "79123456778"
        // lateinit lets the setUp lambda hand out the first act, whose document status on the
        // server is watched after signing.
        lateinit var act: stubs.server.StubAct
        val tabs = openGroups(phone) { user ->
            act = server.state.addAct(user, "March act", BigDecimal("100"))
            server.state.addAct(user, "April act", BigDecimal("200"))
        }
        fun tab(): Fragment? = tabs.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        fun groups() = (tab() as? PriviToFragment)?.view?.findViewById<RecyclerView>(R.id.rv_act_groups)
        // Reads the count in the first group's badge: the first child of the badge's view group,
        // as text, or null while any part is missing.
        fun waiting() = ((groups()?.getChildAt(0)?.findViewById<android.view.ViewGroup>(R.id.badge_document_group_count))?.getChildAt(0) as? TextView)?.text?.toString()
        waitFor("two acts to sign") { waiting() == "2" }
        groups()!!.getChildAt(0).performClick()
        fun acts() = (tab() as? ActsFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the group's acts") { acts()?.childCount == 2 }
        // Index 1 is the first act added, the same act held in act, since the list shows the later
        // act first.
        acts()!!.getChildAt(1).performClick()
        fun sign() = (tab() as? ActDetailsFragment)?.view?.findViewById<android.view.View>(R.id.btn_document_details_sign)
        waitFor("the act's sign button") { sign()?.isShown == true && sign()!!.isEnabled }

        // A key that the user's other profile made on this device, saved with its owner; its public
        // part on the server. The user has none of their own here: the copy dialog offers it.
        val context = RuntimeEnvironment.getApplication()
        // Generates a key pair under a temporary name with the current PIN, then moves its files
        // to the other-profile name, so the device holds a key filed under another profile.
        val pair = runBlocking { KeyFileStorage(context, null, null).generateKeyPair("tmp", phone, SecureStorage(context).currentPin()) }
        runBlocking { KeyFileStorage(context, null, null).moveKeyFiles("tmp", "other-profile") }
        // The public half is registered on the server under a fresh id, the same id the local key
        // record below points to.
        val keyId = server.state.nextId()
        server.state.users.getValue(phone).keys += keyId to pair.publicKey
        val component = (tabs.requireActivity() as MainActivity).generatedComponent() as app.di2.ActivityScopeModule
        // The sign keys DAO comes from the activity's component. The insert runs on its own
        // thread, and join blocks until it returns, so the record exists before the sign click.
        val dao = component.component.createSessionRepository().dao as keys.SignsDao
        kotlin.concurrent.thread { dao.insertAdapter.insert(app.sign.keys.SignKeyEntity("Ivan", "other-profile", "Ivanovich", "Ivanov", "Other company", keyId)) }.join()

        // The click goes to btnNext inside the sign button's view.
        sign()!!.findViewById<android.view.View>(R.id.btnNext)!!.performClick()
        fun dialog() = tabs.childFragmentManager.fragments.filterIsInstance<ValneNorDialogFragment>().firstOrNull()?.view
        // The copy dialog is found among the tabs' fragments. Its key list is expected to show
        // three rows, and the first row is clicked.
        waitFor("the copy dialog with the key") { dialog()?.findViewById<RecyclerView>(R.id.rv_copy_sign_keys)?.childCount == 3 }
        dialog()!!.findViewById<RecyclerView>(R.id.rv_copy_sign_keys)!!.getChildAt(0).performClick()
        // Signing is confirmed on the server's act document first; only then is the hidden sign
        // button checked on screen.
        waitFor("signed on the server with the copied key") { act.document.status == "signed" }
        waitFor("the act shown signed") { sign()?.isShown == false }

        // Back at the groups, the act left the count of those waiting for the user.
        tabs.navController.popBackStack()
        tabs.navController.popBackStack()
        waitFor("one act to sign") { waiting() == "1" }
    }

    @Test
    fun anActsSignatureLeadsThroughTheIdentificationsPassportCheckToTheKeyThatSignsIt() {
        val phone = "79123456777"
        lateinit var act: stubs.server.StubAct
        val context = RuntimeEnvironment.getApplication()
        // The identification requests are listed for the device's id, as a device has one.
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "dev-2")
        val tabs = openGroups(phone) { user ->
            act = server.state.addAct(user, "May act", BigDecimal("100"))
            server.state.addAct(user, "June act", BigDecimal("200"))
        }
        // The activity's outer host, where screens outside the tabs are shown; shown() below reads
        // it first.
        val root = tabs.requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun tab(): Fragment? = tabs.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        // The screen on top: the main screen's tab, or one of the app's graph over it.
        fun shown(): Fragment? = root.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
            ?.let { if (it is MainFragment) tab() else it }
        // Clicks the view with this id on the shown screen, or the btnNext inside that view when
        // one exists.
        fun click(id: Int) = shown()!!.requireView().findViewById<android.view.View>(id)!!.let { it.findViewById<android.view.View>(R.id.btnNext) ?: it }.performClick()
        fun groups() = (tab() as? PriviToFragment)?.view?.findViewById<RecyclerView>(R.id.rv_act_groups)
        fun waiting() = ((groups()?.getChildAt(0)?.findViewById<android.view.ViewGroup>(R.id.badge_document_group_count))?.getChildAt(0) as? TextView)?.text?.toString()
        waitFor("two acts to sign") { waiting() == "2" }
        groups()!!.getChildAt(0).performClick()
        fun acts() = (tab() as? ActsFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the group's acts") { acts()?.childCount == 2 }
        acts()!!.getChildAt(1).performClick()
        fun sign() = (shown() as? ActDetailsFragment)?.view?.findViewById<android.view.View>(R.id.btn_document_details_sign)
        waitFor("the act's sign button") { sign()?.isShown == true && sign()!!.isEnabled }

        // No key on the device: the sign button leads to the identification.
        click(R.id.btn_document_details_sign)
        waitFor("the identification's intro") { shown() is ru.selvotec.feature_user_identification_impl.presentation.indetificationintro.IdentificationIntroFragment }
        click(R.id.btn_identification_button_with_backing)
        fun list(id: Int) = shown()?.view?.findViewById<RecyclerView>(id)
        // Five country rows are expected before moving on, so the list has loaded.
        waitFor("the countries") { list(R.id.rv_identification_citizenship)?.childCount == 5 }
        click(R.id.btn_identification_button_with_backing)
        waitFor("the passport step") { list(R.id.rv_identification_passport_photos) != null }
        // After photoTaken with the passport image, the step waits for an image view in the first
        // row of the passport photo list.
        photoTaken(shown()!!, "IdentificationPassport.png")
        waitFor("its photo") { list(R.id.rv_identification_passport_photos)!!.getChildAt(0)?.findViewById<android.view.View>(R.id.iv_identification_photo) != null }
        click(R.id.btn_identification_button_with_backing)
        waitFor("the selfie step") { list(R.id.rv_identification_selfie_photos) != null }
        // The same pattern with the selfie image and the selfie photo list.
        photoTaken(shown()!!, "IdentificationSelfie.png")
        waitFor("the selfie") { list(R.id.rv_identification_selfie_photos)!!.getChildAt(0)?.findViewById<android.view.View>(R.id.iv_identification_photo) != null }
        click(R.id.btn_identification_selfie_send)
        // The request waits for the user's confirmation of its passport; left for now, it still waits.
        fun passportCheck() = shown() as? ru.selvotec.feature_user_identification_impl.presentation.passportdetails.PassportDetailsFragment
        waitFor("the passport check") { passportCheck() != null }
        // Presses the toolbar's only ImageButton, leaving the passport check without confirming
        // it; single() fails if the toolbar holds any other ImageButton.
        passportCheck()!!.viewBinding.toolbar.let { toolbar -> (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<android.widget.ImageButton>().single().performClick() }
        fun status() = shown()?.view?.findViewById<TextView>(R.id.tv_identification_status_title)?.text?.toString()
        // The status title is compared literally, so this wait depends on the app's exact string.
        waitFor("the request in review") { status() == "Данные на проверке" }
        click(R.id.btn_identification_status_action)
        // Back at the act, the signing that led to the identification is over; the sign button
        // leads to the request that waits.
        waitFor("the act's sign button again") { sign()?.isShown == true && sign()!!.isEnabled }
        // With the request still waiting, the sign button now opens the passport check directly
        // rather than the intro.
        click(R.id.btn_document_details_sign)
        waitFor("the passport check again") { passportCheck() != null }
        click(R.id.btn_passport_details_passport_right)
        waitFor("the identification passed") { status() == "Проверка пройдена" }
        // The server user must hold exactly one key after the check passes, and the user had none
        // before it.
        assertEquals(1, server.state.users.getValue(phone).keys.size)
        click(R.id.btn_identification_status_action)

        // Back at the act: the key signs it.
        waitFor("the act's sign button once more") { sign()?.isShown == true && sign()!!.isEnabled }
        // With that key present, the same sign button now signs the act instead of opening the
        // identification.
        click(R.id.btn_document_details_sign)
        waitFor("signed on the server with the new key") { act.document.status == "signed" }
        waitFor("the act shown signed") { sign()?.isShown == false }
        // Two pops return from the details and the acts list to the groups, whose badge must drop
        // from 2 to 1.
        tabs.navController.popBackStack()
        tabs.navController.popBackStack()
        waitFor("one act to sign") { waiting() == "1" }
    }
}
