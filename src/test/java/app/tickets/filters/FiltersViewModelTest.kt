package app.tickets.filters

import filtering.isResetAvailable
import filtering.items
import filters.items.FiltersDateInputItem
import filters.items.FiltersSwitchInputItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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

/** The ticket filters screen's view model: its switch, period, reset and apply. */
@RunWith(RobolectricTestRunner::class)
class FiltersViewModelTest {

    private val opened = FiltersModel(1_000L to 2_000L, false)

    private fun FiltersViewModel.state(): FenveTraState {
        ShadowLooper.idleMainLooper()
        return navigator.value as FenveTraState
    }

    private fun FiltersViewModel.effect(): Any = runBlocking { withTimeout(2_000) { container.sideEffectFlow.first() } }

    @Test
    fun changesKeepTheOpeningFiltersAndApplyHandsOnTheEditedOnes() {
        val viewModel = FiltersViewModel(opened)
        viewModel.onClosedTicketsHiddenChanged(true)
        viewModel.onDateRangeSelected(86_400_000L to 172_800_000L)
        val edited = FiltersModel(86_400_000L to 172_800_000L, true)
        assertEquals(FenveTraState(opened, edited), viewModel.state())
        // The period row shows the first and last day (UTC) in the display format.
        val days = StringResource.IntResource(listOf("02.01.1970", "03.01.1970"), R.string.ticket_filters_date_range)
        assertEquals(listOf(FiltersDateInputItem(days), FiltersSwitchInputItem(true)), viewModel.state().items)

        viewModel.onApplyButtonClicked()
        assertEquals(NavigatedToTicketsList(edited), viewModel.effect())
    }

    @Test
    fun resetBringsEveryFilterToItsDefaultAndThePickerOpensOnTheRangeBeingEdited() {
        val viewModel = FiltersViewModel(opened)
        assertTrue(viewModel.state().isResetAvailable)
        viewModel.onPeriodClicked()
        assertEquals(NavigatedToDateRangePicker(1_000L to 2_000L), viewModel.effect())

        viewModel.onResetButtonClicked()
        assertEquals(FiltersModel(), viewModel.state().filters)
        assertEquals(opened, viewModel.state().initialFilters)
        assertFalse(viewModel.state().isResetAvailable)
    }
}
