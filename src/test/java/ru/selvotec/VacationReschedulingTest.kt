/*
 * Drives the app under Robolectric against a StubServer that the companion starts once for the
 * class and stops at the end, so both tests share one server state and one user. The lazy host
 * signs that user in by storing the session's tokens, a PIN and the company, and then launches the
 * app; the first use of host runs this setup. openFromList goes from the vacations list through
 * the row's menu to the form, and reschedule fills both pickers and presses the button. await
 * drains the main looper between these steps, and each test then checks the form, the navigation
 * destination and the server's vacation and statement.
 */
package ru.selvotec

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import credentials.CredentialsStore
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.core.presentation.dialog.menu.BottomMenuDialog
import ru.selvotec.feature_vacations.vacations.presentation.rescheduling.ui.VacationReschedulingFragment
import stubs.server.StubServer
import stubs.server.addVacation
import tokens.TokenStorage
import org.junit.Rule

/**
 * A vacation's rescheduling from the vacations list: its menu's "Перенести" opens the form, the
 * dates picked in its date pickers move the vacation on the server stand-in and its rescheduling statement opens; a
 * range that the server refuses leaves the form as it was, with the server's reason shown.
 */
@RunWith(RobolectricTestRunner::class)
class VacationReschedulingTest {
    @get:Rule
    val activities = StartedActivities()

    companion object {
        // Shared by both tests, so vacations added by one stay in the state the other sees.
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

    /**
     * getOrPut reuses the user when an earlier test already created it, so both tests work with
     * the same user and its first company.
     */
    private val user by lazy { server.state.users.getOrPut("79123456792") { server.state.newUser("79123456792") } }

    /**
     * Tokens, PIN and company id are written before the activity is built and set up.
     */
    private val host by lazy {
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
        // The cast fails the test if the fragment in nav_host_fragment is not a NavHostFragment.
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /**
     * Polls on wall time for up to 30 seconds, sleeping 20 ms between rounds and running queued
     * main-thread tasks before each check; on timeout it throws with what and the current
     * destination, and reading host there runs the sign-in if it has not run yet.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached: $what; at ${host.navController.currentDestination}")
    }

    /**
     * Visible texts in depth-first child order; isShown also drops views hidden through an
     * ancestor, and buttons count because they are TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: the view first, then each child's subtree in turn.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    /** The vacations list, the menu of the vacation shown as [period], its "Перенести": the rescheduling form. */
    private fun openFromList(period: String): VacationReschedulingFragment {
        ShadowLooper.idleMainLooper()
        host.navController.navigate(R.id.vacationsFragment)
        var menuButton: View? = null
        await("the vacation's row") {
            val list = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.rv_vacations)
            // Only attached rows are checked, and period must equal one whole visible text, spaces
            // and dash included.
            val row = list?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { period in texts(it) } }
            menuButton = row?.findViewById(R.id.btn_vacation_menu)
            menuButton != null
        }
        menuButton!!.performClick()
        var rows: RecyclerView? = null
        await("the menu's rows") {
            // The menu dialog is looked up among host's child fragments.
            rows = host.childFragmentManager.fragments.filterIsInstance<BottomMenuDialog>().firstOrNull()?.view?.findViewById(R.id.rv_bottom_menu)
            (rows?.childCount ?: 0) > 0
        }
        // Only the first row is checked, and its visible texts must be exactly that one label.
        assertEquals(listOf("Перенести"), texts(rows!!.getChildAt(0)))
        rows!!.getChildAt(0).performClick()
        await("the rescheduling form") {
            (host.childFragmentManager.primaryNavigationFragment as? VacationReschedulingFragment)?.view != null
        }
        return host.childFragmentManager.primaryNavigationFragment as VacationReschedulingFragment
    }

    /** Taps the date field [field], picks [day] of the current month in the picker that opens and confirms it. */
    private fun pick(screen: VacationReschedulingFragment, field: Int, tag: String, day: Int) {
        screen.requireView().findViewById<View>(field)!!.performClick()
        var grid: GridView? = null
        await("the date picker") {
            val picker = screen.childFragmentManager.findFragmentByTag(tag) as? DialogFragment
            // The day grid is taken as the first GridView with more than 20 children, which passes
            // over grids with fewer cells.
            grid = picker?.dialog?.window?.decorView?.let { d -> allViews(d).firstOrNull { it is GridView && it.childCount > 20 } } as? GridView
            grid != null
        }
        // Matches the cell whose text is exactly the number, so day 10 matches "10"; first() fails
        // the test if no such cell is shown.
        val position = (0 until grid!!.childCount).first { (grid!!.getChildAt(it) as? TextView)?.text?.toString() == day.toString() }
        // performItemClick takes an adapter position, so the child index is offset by
        // firstVisiblePosition.
        grid!!.performItemClick(grid!!.getChildAt(position), position + grid!!.firstVisiblePosition, 0)
        // The confirm button is searched from the grid's root view, which is the picker dialog's
        // window.
        grid!!.rootView.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
    }

    /** The start and the end picked in the date pickers, then the button once it is enabled. */
    private fun reschedule(screen: VacationReschedulingFragment, from: Int, to: Int) {
        pick(screen, R.id.et_vacation_rescheduling_date_from, "datePickerDateFromRequestId", from)
        pick(screen, R.id.et_vacation_rescheduling_date_to, "datePickerDateToRequestId", to)
        val button = screen.requireView().findViewById<View>(R.id.btn_vacation_rescheduling)!!
        // Polled rather than asserted, because the button is enabled only after the picks have
        // been processed.
        await("the button enabled") { button.isEnabled }
        // The click goes to the inner btnNext inside the btn_vacation_rescheduling container.
        button.findViewById<View>(R.id.btnNext)!!.performClick()
    }

    @Test
    fun reschedulesTheVacationAndOpensItsStatement() {
        // The vacation object is kept so that the server's changes to it can be read afterwards.
        val vacation = server.state.addVacation(user, user.companyIds.first(), "Ежегодный отпуск", LocalDate.of(2026, 7, 1), LocalDate.of(2026, 7, 14))
        val screen = openFromList("01.07.2026 – 14.07.2026")
        val view = screen.requireView()
        reschedule(screen, 10, 20)
        // The pickers open on the current month, taken here in UTC, so day 10 of month M in year Y
        // must read 10.M.Y in the start field and 20.M.Y in the end field.
        val month = LocalDate.now(ZoneOffset.UTC)
        val format = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        assertEquals(listOf(month.withDayOfMonth(10), month.withDayOfMonth(20)).map(format::format),
            listOf(R.id.et_vacation_rescheduling_date_from, R.id.et_vacation_rescheduling_date_to).map { view.findViewById<TextView>(it)!!.text.toString() })
        // Reaching the statement details is the sign that the server accepted the new range.
        await("the statement's details") { host.navController.currentDestination?.id == R.id.statementDetailsFragment }
        assertEquals(month.withDayOfMonth(10) to month.withDayOfMonth(20), vacation.dateFrom to vacation.dateTo)
        // single fails unless exactly one statement carries the id linked to the vacation.
        val statement = server.state.statements.single { it.id == vacation.reschedulingStatementId }
        // LocalDate.toString gives the ISO yyyy-MM-dd form that the server stores.
        assertEquals(month.withDayOfMonth(10).toString(), statement.values["start_date"])
        val details = host.childFragmentManager.primaryNavigationFragment!!
        await("the statement shown") { details.view?.let { texts(it).any { t -> t.contains("Заявление на отпуск") } } == true }
    }

    @Test
    fun anEndBeforeTheStartIsRefusedAndTheFormStays() {
        // This vacation falls in a different month from the first test's, so its period row is
        // unique in the shared list.
        val vacation = server.state.addVacation(user, user.companyIds.first(), "Ежегодный отпуск", LocalDate.of(2026, 9, 1), LocalDate.of(2026, 9, 14))
        val screen = openFromList("01.09.2026 – 14.09.2026")
        // The end day 10 falls before the start day 20, which the server refuses.
        reschedule(screen, 20, 10)
        // The reason is searched in the whole activity window, not only in the form's view.
        val decor = screen.requireActivity().window.decorView
        await("the server's reason") { texts(decor).any { it.contains("Дата окончания раньше даты начала") } }
        val view = screen.requireView()
        // The date field is disabled while the request runs and comes back enabled once the
        // refusal is handled.
        await("the form enabled again") { view.findViewById<View>(R.id.et_vacation_rescheduling_date_from)!!.isEnabled }
        assertEquals(R.id.vacationReschedulingFragment, host.navController.currentDestination?.id)
        assertTrue(view.findViewById<View>(R.id.btn_vacation_rescheduling)!!.isEnabled)
        // Start date unchanged and no statement linked: the refused range left the server's
        // vacation as it was.
        assertEquals(LocalDate.of(2026, 9, 1) to null, vacation.dateFrom to vacation.reschedulingStatementId)
    }
}
