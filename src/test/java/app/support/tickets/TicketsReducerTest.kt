/*
 * Applies each TicketsReducer to a fixed TicketsState through a SimpleContext. It then checks the
 * fields the reducer changes and that the others come back unchanged.
 */
package app.support.tickets

import app.context.SimpleContext
import org.junit.Assert.assertEquals
import org.junit.Test
import result.state.LoadInfo
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel

/** The tickets list's reducers: each changes one part of the state and keeps the rest. */
class TicketsReducerTest {

    /**
     * Every test starts from this state: three tickets' worth of fields, a LoadInfo with attempt
     * 2, page 3 and a total of 12.
     */
    private val start = TicketsState(listOf("ticket"), FiltersModel(0), LoadInfo(2, false, true), true, 3L, false, 12L, 4L)

    private fun reduce(reducer: TicketsReducer, state: TicketsState = start) =
        reducer.invoke(SimpleContext(state)) as TicketsState

    @Test
    fun loadingCountsTheAttemptKeepsSilentRefreshAndTheResetClearsTheFlags() {
        // The attempt goes from 2 to 3 and the loading flag turns on. The third LoadInfo flag
        // stays true, and the tickets and total of 12 are untouched.
        val loading = reduce(TicketsReducer.incrementPage)
        assertEquals(LoadInfo(3, true, true), loading.loadInfo)
        assertEquals(listOf("ticket"), loading.tickets)
        assertEquals(12L, loading.totalTicketsCount)

        // The reset keeps the attempt count and clears both flags.
        assertEquals(LoadInfo(3, false, false), reduce(TicketsReducer.resetPage, loading).loadInfo)
    }

    @Test
    fun pageLoadingTogglesAndTheStateResetOnlyEndsTheFilterApplying() {
        val pageLoading = reduce(TicketsReducer.startPageLoading)
        assertEquals(true, pageLoading.isPageLoading)
        assertEquals(false, reduce(TicketsReducer.stopPageLoading, pageLoading).isPageLoading)

        // Only areFiltersApplying changes: loadInfo and page 3 still equal the start's.
        val reset = reduce(TicketsReducer.resetState)
        assertEquals(false, reset.areFiltersApplying)
        assertEquals(start.loadInfo, reset.loadInfo)
        assertEquals(3L, reset.page)
    }
}
