package ru.selvotec

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import credentials.CredentialsStore
import java.time.LocalDate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.core.presentation.dialog.menu.BottomMenuDialog
import ru.selvotec.feature_vacations.vacations.presentation.rescheduling.ui.VacationReschedulingFragment
import stubs.server.StubServer
import stubs.server.addVacation
import tokens.TokenStorage

/**
 * A vacation's rescheduling from the vacations list: its menu's "Перенести" opens the form, the
 * picked dates move the vacation on the server stand-in and its rescheduling statement opens; a
 * range that the server refuses leaves the form as it was, with the server's reason shown.
 */
@RunWith(RobolectricTestRunner::class)
class VacationReschedulingTest {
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

    private val user by lazy { server.state.users.getOrPut("79123456792") { server.state.newUser("79123456792") } }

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
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(launch)).setup().get()
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached: $what; at ${host.navController.currentDestination}")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The vacations list, the vacation's menu, its "Перенести": the rescheduling form. */
    private fun openFromList(): VacationReschedulingFragment {
        ShadowLooper.idleMainLooper()
        host.navController.navigate(R.id.vacationsFragment)
        var menuButton: View? = null
        await("the vacation's row") {
            menuButton = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.rv_vacations)
                ?.findViewById(R.id.btn_vacation_menu)
            menuButton != null
        }
        menuButton!!.performClick()
        var rows: RecyclerView? = null
        await("the menu's rows") {
            rows = host.childFragmentManager.fragments.filterIsInstance<BottomMenuDialog>().firstOrNull()?.view?.findViewById(R.id.rv_bottom_menu)
            (rows?.childCount ?: 0) > 0
        }
        assertEquals(listOf("Перенести"), texts(rows!!.getChildAt(0)))
        rows!!.getChildAt(0).performClick()
        await("the rescheduling form") {
            (host.childFragmentManager.primaryNavigationFragment as? VacationReschedulingFragment)?.view != null
        }
        return host.childFragmentManager.primaryNavigationFragment as VacationReschedulingFragment
    }

    /** Picks the dates as the date picker hands them on, then presses the button once it is enabled. */
    private fun reschedule(screen: VacationReschedulingFragment, from: LocalDate, to: LocalDate) {
        screen.getViewModel().onDateFromSelected(from)
        screen.getViewModel().onDateToSelected(to)
        val button = screen.requireView().findViewById<View>(R.id.btn_vacation_rescheduling)!!
        await("the button enabled") { button.isEnabled }
        button.findViewById<View>(R.id.btnNext)!!.performClick()
    }

    @Test
    fun reschedulesTheVacationAndOpensItsStatement() {
        val vacation = server.state.addVacation(user, user.companyIds.first(), "Ежегодный отпуск", LocalDate.of(2026, 7, 1), LocalDate.of(2026, 7, 14))
        val screen = openFromList()
        val view = screen.requireView()
        // A date field opens the date picker.
        view.findViewById<View>(R.id.et_vacation_rescheduling_date_from)!!.performClick()
        await("the date picker") { screen.childFragmentManager.findFragmentByTag("datePickerDateFromRequestId") != null }

        reschedule(screen, LocalDate.of(2026, 8, 3), LocalDate.of(2026, 8, 16))
        assertEquals(listOf("03.08.2026", "16.08.2026"), listOf(R.id.et_vacation_rescheduling_date_from, R.id.et_vacation_rescheduling_date_to)
            .map { view.findViewById<TextView>(it)!!.text.toString() })
        await("the statement's details") { host.navController.currentDestination?.id == R.id.statementDetailsFragment }
        assertEquals(LocalDate.of(2026, 8, 3) to LocalDate.of(2026, 8, 16), vacation.dateFrom to vacation.dateTo)
        val statement = server.state.statements.single { it.id == vacation.reschedulingStatementId }
        assertEquals("2026-08-03", statement.values["start_date"])
        val details = host.childFragmentManager.primaryNavigationFragment!!
        await("the statement shown") { details.view?.let { texts(it).any { t -> t.contains("Заявление на отпуск") } } == true }
    }

    @Test
    fun anEndBeforeTheStartIsRefusedAndTheFormStays() {
        val vacation = server.state.addVacation(user, user.companyIds.first(), "Ежегодный отпуск", LocalDate.of(2026, 9, 1), LocalDate.of(2026, 9, 14))
        val screen = openFromList()
        reschedule(screen, LocalDate.of(2026, 10, 16), LocalDate.of(2026, 10, 3))
        val decor = screen.requireActivity().window.decorView
        await("the server's reason") { texts(decor).any { it.contains("Дата окончания раньше даты начала") } }
        val view = screen.requireView()
        await("the form enabled again") { view.findViewById<View>(R.id.et_vacation_rescheduling_date_from)!!.isEnabled }
        assertEquals(R.id.vacationReschedulingFragment, host.navController.currentDestination?.id)
        assertTrue(view.findViewById<View>(R.id.btn_vacation_rescheduling)!!.isEnabled)
        assertEquals(LocalDate.of(2026, 9, 1) to null, vacation.dateFrom to vacation.reschedulingStatementId)
    }
}
