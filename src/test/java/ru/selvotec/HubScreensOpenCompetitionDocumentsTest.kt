/*
 * Opens several screens of the signed-in app straight through the activity's navigation host,
 * under Robolectric against a StubServer shared by the class. The lazy host writes session tokens
 * and a PIN for one fixed phone, then launches the launcher activity. open navigates, and await
 * polls until a fragment of the expected type is primary, has a view and, by default, shows
 * visible non-blank text. Competition stages sit one level deeper, in a NavHostFragment inside the
 * container, which nested selects. openCompetition first sets the server's competition status and
 * the user's registration.
 */
package ru.selvotec

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import credentials.CredentialsStore
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel
import stubs.server.StubServer
import java.time.LocalDate
import tokens.TokenStorage
import org.junit.Rule

/**
 * The competition and documents screens open from the running program, signed in, against the
 * server stand-in: each one's view is made and shows something of its own.
 */
@RunWith(RobolectricTestRunner::class)
class HubScreensOpenCompetitionDocumentsTest {
    @get:Rule
    val activities = StartedActivities()

    companion object {
        private lateinit var server: StubServer
        // One phone for every test, so openCompetition can look up the user that the host creates.
        private const val PHONE = "79123456785"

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
     * Built on first use in each test instance; that first access signs in and launches the app.
     */
    private val host by lazy {
        val context = RuntimeEnvironment.getApplication()
        val user = server.state.users.getOrPut(PHONE) { server.state.newUser(PHONE) }
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = activities.build(Intent(launch)).setup().get()
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /** Opens [destination] and runs the main looper until a [T] is shown in [container]'s child host. */
    private inline fun <reified T : Fragment> open(destination: Int, args: Bundle? = null, nested: Boolean = false): T {
        // Pending main-looper work runs before navigating.
        ShadowLooper.idleMainLooper()
        host.navController.navigate(destination, args)
        return await(nested)
    }

    /**
     * When withText is true, a fragment counts only once visible non-blank text shows, so a screen
     * still empty is not accepted; false accepts any view.
     */
    private inline fun <reified T : Fragment> await(nested: Boolean, withText: Boolean = true): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            var shown = host.childFragmentManager.primaryNavigationFragment
            // When nested is set, the first NavHostFragment among the shown fragment's children is
            // searched and its primary fragment checked instead.
            if (nested) shown = shown?.childFragmentManager?.fragments?.firstOrNull { it is NavHostFragment }
                ?.childFragmentManager?.primaryNavigationFragment
            (shown as? T)?.view?.takeIf { !withText || showsText(it) }?.let { return shown }
            Thread.sleep(20)
        }
        throw AssertionError("not shown: ${T::class.simpleName}; at ${host.navController.currentDestination}")
    }

    /**
     * Searches depth-first and is true at the first visible TextView with non-blank text; any
     * other kind of leaf view counts as false.
     */
    private fun showsText(view: View): Boolean = when (view) {
        is TextView -> view.text.isNotBlank() && view.isShown
        is ViewGroup -> (0 until view.childCount).any { showsText(view.getChildAt(it)) }
        else -> false
    }

    @Test
    fun agreementSigningOpens() {
        // The first company with an agreement; first throws if none has one.
        val company = server.state.companies.first { it.agreements.isNotEmpty() }
        val agreement = company.agreements.first()
        // The company is passed with the taxi type id and the server's type title, and the
        // agreement with an empty third field and a null fourth.
        open<ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFragment>(R.id.agreementSigningFragment, bundleOf(
            "company" to CompanyModel(company.id, company.name, CompanyModel.CompanyTypeModel(CompanyModel.CompanyTypeModel.Id.TAXI, company.typeTitle), false),
            "agreement" to AgreementModel(agreement.id, agreement.title, "", null)))
    }

    @Test
    fun documentRejectionOpens() {
        // The rejection is reached inside the documents graph: it starts there for this test.
        (host.navController.graph.findNode(R.id.documents_graph) as NavGraph).setStartDestination(R.id.documentRejectionFragment)
        // The document built here is passed as the document argument that the graph's start
        // destination receives.
        val document = SignDocument("doc-1", "Договор", "hash", null, LocalDate.of(2026, 1, 1), emptyList(), emptyList(), null)
        // Navigating to a graph id opens its start destination, now the rejection screen, with
        // these arguments.
        open<ru.selvotec.feature_documents_impl.documents.presentation.rejection.DocumentRejectionFragment>(R.id.documents_graph, bundleOf("document" to document))
    }

    @Test
    fun payslipsOpen() {
        open<ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment>(R.id.PayslipsFragment)
    }

    /** Opens the competition container on the stand-in's competition at [status]; it shows that stage's screen. */
    private inline fun <reified T : Fragment> openCompetition(status: String, registered: Boolean = true): T {
        // getValue throws if the server has no competition spring; the status picks the stage
        // screen the container shows.
        server.state.competitions.getValue("spring").status = status
        // Reading host forces the lazy sign-in, which creates the PHONE user that getValue below
        // needs; without this line that lookup throws on a fresh instance.
        host.navController
        val user = server.state.users.getValue(PHONE)
        // Registration is either added or removed, so a registration left by an earlier test can
        // be undone.
        if (registered) user.competitions += "spring" else user.competitions -= "spring"
        // The stage screen lives in the container's own host, hence nested.
        return open<T>(R.id.competitionContainerFragment, bundleOf("id" to "spring"), nested = true)
    }

    @Test
    fun competitionRegistrationOpens() {
        openCompetition<ru.selvotec.feature_competition.presentation.registration.CompetitionRegistrationFragment>("registration", registered = false)
    }

    @Test
    fun competitionInProgressOpens() {
        openCompetition<ru.selvotec.feature_competition.presentation.competition.CompetitionFragment>("in_progress")
    }

    @Test
    fun competitionConditionsAndTicketsOpen() {
        val stage = openCompetition<ru.selvotec.feature_competition.presentation.competition.CompetitionFragment>("in_progress")
        // The stage's controller is the container's inner one, so the next screens open inside the
        // container.
        val competition = NavHostFragment.findNavController(stage)
        competition.navigate(R.id.competitionConditionsFragment, bundleOf("competitionId" to "spring"))
        await<ru.selvotec.feature_competition.presentation.conditions.CompetitionConditionsFragment>(nested = true)
        // The tickets screen gets one ticket and an empty winners list.
        competition.navigate(R.id.competitionTicketsFragment, bundleOf("tickets" to arrayListOf("SPRING-000001"), "winners" to arrayListOf<String>()))
        await<ru.selvotec.feature_competition.presentation.tickets.CompetitionTicketsFragment>(nested = true)
    }

    /** The awaiting-results stage opens; its OK closes the competition (the container's view model hears it). */
    @Test
    fun competitionAwaitingResultsOpensAndItsOkClosesIt() {
        val stage = openCompetition<ru.selvotec.feature_competition.presentation.awaitingresults.CompetitionAwaitingResultsFragment>("awaiting_results")
        // !! fails if the stage has no OK button.
        stage.requireView().findViewById<View>(R.id.btn_competition_awaiting_results_ok)!!.performClick()
        val end = System.currentTimeMillis() + 30_000
        // Polls until the destination leaves the container or 30 seconds pass; unlike await it
        // does not throw, leaving the verdict to the assert.
        while (host.navController.currentDestination?.id == R.id.competitionContainerFragment && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(host.navController.currentDestination?.id != R.id.competitionContainerFragment)
    }

    @Test
    fun competitionFinishedOpens() {
        // The finished status selects the finished screen.
        openCompetition<ru.selvotec.feature_competition.presentation.finished.CompetitionFinishedFragment>("finished")
    }
}
