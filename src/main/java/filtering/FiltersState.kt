package filtering

import app.context3.ItemMatcher
import app.tickets.filters.FenveTraState
import app.util2.epochMillisToDate
import app.util2.formatDate
import filters.items.FiltersDateInputItem
import filters.items.FiltersSwitchInputItem
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel
import ru.selvotec.R
import ru.selvotec.core.data.DateConversion
import ru.selvotec.core_utils.StringResource

/** The state of the ticket filters screen: the filters being edited and those it opened with. */
typealias FiltersState = FenveTraState

/**
 * The rows of the filters list, always two in this order: the period (its first and last day, or
 * none) and the closed tickets switch.
 */
val FiltersState.items: List<ItemMatcher>
    get() {
        val range = filters.dateRange?.let { (from, to) ->
            StringResource.IntResource(
                listOf(epochMillisToDate(from).formatDate(DateConversion.DISPLAY_DATE), epochMillisToDate(to).formatDate(DateConversion.DISPLAY_DATE)),
                R.string.ticket_filters_date_range,
            )
        }
        return listOf(FiltersDateInputItem(range), FiltersSwitchInputItem(filters.areClosedTicketsHidden))
    }

/** Whether any filter differs from its default, which resetting brings back. */
val FiltersState.isResetAvailable: Boolean
    get() = filters != FiltersModel()
