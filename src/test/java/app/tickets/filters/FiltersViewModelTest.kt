/*
 * Builds FiltersViewModel from the filters the screen opened with, then drives its intents and
 * checks three things: the state, what the screen would show, and the side effects. state() idles
 * the main looper before reading, so queued intents have been applied. shown() runs the screen's
 * FiltersStateCollector on a fragment whose ModelWatcher captures the resulting UI state. effect()
 * waits at most two seconds for the next side effect.
 */
package app.tickets.filters

import app.storage2.ModelNodeBuilder
import fenvetra.FenveTraUiState
import fenvetra.FiltersStateCollector
import filters.items.FiltersDateInputItem
import filters.items.FiltersSwitchInputItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import modelwatch.ModelWatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel
import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.FenveTraFragment

/** The ticket filters screen's view model: its switch, period, reset and apply. */
@RunWith(RobolectricTestRunner::class)
class FiltersViewModelTest {

    /**
     * The screen opens with a range of 1000 to 2000 ms and with closed tickets not hidden, which
     * is the flag the edits below set to true.
     */
    private val opened = FiltersModel(1_000L to 2_000L, false)

    private fun FiltersViewModel.state(): FenveTraState {
        // Idling first lets intents queued on the main looper land before the state is read.
        ShadowLooper.idleMainLooper()
        return navigator.value as FenveTraState
    }

    /** What the screen shows for the state: the screen's own collector builds it. */
    private fun FenveTraState.shown(): FenveTraUiState {
        var shown: Any? = null
        val fragment = FenveTraFragment()
        // The second lambda stores whatever the watcher hands on, and that captured value is what
        // shown() returns.
        fragment.modelWatcher = ModelWatcher(ModelNodeBuilder(6).bind({ state: Any? -> state }, { state: Any? -> shown = state }).build())
        FiltersStateCollector(fragment, null).invoke(this, null)
        return shown as FenveTraUiState
    }

    /**
     * first() takes the next side effect; the timeout makes a missing effect fail the test instead
     * of hanging it.
     */
    private fun FiltersViewModel.effect(): Any = runBlocking { withTimeout(2_000) { container.sideEffectFlow.first() } }

    @Test
    fun changesKeepTheOpeningFiltersAndApplyHandsOnTheEditedOnes() {
        val viewModel = FiltersViewModel(opened)
        viewModel.onClosedTicketsHiddenChanged(true)
        viewModel.onDateRangeSelected(86_400_000L to 172_800_000L)
        // 86_400_000 ms is one day from the epoch and 172_800_000 ms is two days, which is why the
        // period row reads 02.01.1970 to 03.01.1970.
        val edited = FiltersModel(86_400_000L to 172_800_000L, true)
        // The state keeps the opening filters and the edited ones side by side; edits change only
        // the second of the two.
        assertEquals(FenveTraState(opened, edited), viewModel.state())
        // The period row shows the first and last day (UTC) in the display format.
        val days = StringResource.IntResource(listOf("02.01.1970", "03.01.1970"), R.string.ticket_filters_date_range)
        assertEquals(listOf(FiltersDateInputItem(days), FiltersSwitchInputItem(true)), viewModel.state().shown().items)

        viewModel.onApplyButtonClicked()
        // Apply hands on the edited filters, not the ones the screen opened with.
        assertEquals(NavigatedToTicketsList(edited), viewModel.effect())
    }

    @Test
    fun resetBringsEveryFilterToItsDefaultOfferingApplyAndThePickerOpensOnTheRangeBeingEdited() {
        val viewModel = FiltersViewModel(opened)
        // Apply is offered only once the filters differ from those the screen opened with.
        assertFalse(viewModel.state().shown().isFilterAvailable)
        // Opening the picker passes the range currently being edited, which here is still the
        // opening 1000 to 2000.
        viewModel.onPeriodClicked()
        assertEquals(NavigatedToDateRangePicker(1_000L to 2_000L), viewModel.effect())

        viewModel.onResetButtonClicked()
        // Reset returns the edited filters to FiltersModel()'s defaults but leaves initialFilters
        // untouched; the defaults differ from the opening filters, so apply becomes available.
        assertEquals(FiltersModel(), viewModel.state().filters)
        assertEquals(opened, viewModel.state().initialFilters)
        assertTrue(viewModel.state().shown().isFilterAvailable)
    }
}
