/*
 * Seeds twelve vacations on a StubServer shared by the class and builds VacationViewModel through
 * FeatureComponent by its class name. Each step is checked by polling the container's state
 * between runs of the main looper. The steps run in order on one view model: the first page, the
 * next page, then folding a year. After that the server is stopped and the first load of a second
 * view model is checked.
 */
package app.vacation

import app.auth.SignedIn
import app.di2.AppComponent
import app.di2.FeatureComponent
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.app.WalletApp
import stubs.server.StubServer
import stubs.server.addVacation
import vacation.VacationHeaderItem
import vacation.VacationItem
import vacation.VacationsState
import java.time.LocalDate

/** The vacations list over the server stand-in: by year, newest first, a page at a time; a year folds; a failed first load ends in the empty list. */
@RunWith(RobolectricTestRunner::class)
class VacationViewModelTest {

    @Test
    fun listsVacationsByYearPagesFoldsAndEndsAFailedLoad() {
        SignedIn(server)
        val user = server.state.user("79123456789")!!
        val company = user.companyIds.first()
        for (i in 0 until 12) {
            // Vacations 0 to 4 fall in the earlier year and 5 to 11 in the later one, a week apart
            // within each year, and each lasts seven days.
            val from = LocalDate.of(if (i < 5) 2025 else 2026, 1, 1).plusWeeks(i.toLong())
            server.state.addVacation(user, company, "Отпуск $i", from, from.plusDays(6))
        }
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val viewModel = FeatureComponent(component).create(VacationViewModel::class.java.name) as VacationViewModel

        // The first page: the ten newest, 2026's seven under their header, then three of 2025.
        val first = await(viewModel) { !it.isLoading && it.items.isNotEmpty() }
        assertEquals(listOf(VacationHeaderItem(2026, false)), first.items.take(1))
        assertEquals(listOf("Отпуск 11", "Отпуск 10"), first.items.drop(1).take(2).map { (it as VacationItem).title })
        // A ten-vacation page gives twelve rows: the later year's header and its seven, then the
        // earlier year's header and three.
        assertEquals(12, first.items.size)

        viewModel.loadMore()
        // The next page adds the last two vacations, ending with the oldest, so there are 14 rows.
        val second = await(viewModel) { it.items.size == 14 }
        assertEquals("Отпуск 0", (second.items.last() as VacationItem).title)

        viewModel.onHeaderClicked(VacationHeaderItem(2026, false))
        // Folding the later year leaves its header, now marked folded, then the earlier header and
        // its five vacations: seven rows.
        val folded = await(viewModel) { it.items.size == 7 }
        assertEquals(listOf(VacationHeaderItem(2026, true), VacationHeaderItem(2025, false)), folded.items.take(2))

        // With the server gone, the first load ends: no progress, the empty text.
        server.stop()
        val failed = await(FeatureComponent(component).create(VacationViewModel::class.java.name) as VacationViewModel) { !it.isLoading }
        assertEquals(emptyList<Any>(), failed.items)
        assertTrue(failed.isEmpty)
    }

    /**
     * Polls up to 400 times, idling the main looper and sleeping 20 ms between checks, and fails
     * with the last state seen if done never holds.
     */
    private fun await(viewModel: VacationViewModel, done: (VacationsState) -> Boolean): VacationsState {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            val state = viewModel.container.stateFlow.value
            if (done(state)) return state
            Thread.sleep(20)
        }
        throw AssertionError("not reached: " + viewModel.container.stateFlow.value)
    }

    companion object {
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // The test has already stopped the server, so a failure of this second stop is
            // swallowed.
            runCatching { server.stop() }
        }
    }
}
