/*
 * Builds a TaxModel with two agents, hands it to TaxDetailsViewModel with a real TaxDetailsMapper,
 * and flattens the resulting items into strings so that one assertion checks both section order
 * and values.
 */
package app.taxdetails

import app.tax.details.TaxDetailsGroupItem
import app.tax.details.TaxDetailsItem
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.feature_taxes.domain.model.TaxModel
import taxdetails.TaxDetailsMapper

/** A tax's details: withheld, paid to the tax and returned, each a header then one row per agent. */
@RunWith(RobolectricTestRunner::class)
class TaxDetailsViewModelTest {
    @Test
    fun detailsListWithheldPaidAndReturnedSectionsPerAgent() {
        // Each agent has four amounts, but only the first, third and fourth appear in the rows
        // (60, 50, 10 here); 55 and 38 are shown nowhere.
        val first = TaxModel.AgentsModel(Agent("1", "Taxi park"), BigDecimal("60"), BigDecimal("55"), BigDecimal("50"), BigDecimal("10"))
        val second = TaxModel.AgentsModel(Agent("2", "Courier hub"), BigDecimal("40"), BigDecimal("38"), BigDecimal("35"), BigDecimal("5"))
        // The headers take the tax's first, second and fourth totals (100, 93, 15); the third
        // total, 85, does not appear.
        val tax = TaxModel(TaxModel.PeriodModel("2026-11", "November 2026"), BigDecimal("100"), BigDecimal("93"),
            BigDecimal("85"), BigDecimal("15"), listOf(first, second))

        // The state is read right after construction with no waiting, so the view model must
        // already hold the mapped items at this point.
        val state = TaxDetailsViewModel(tax, TaxDetailsMapper()).navigator.stateFlow.value as TaxDetailsState

        assertEquals("November 2026", state.title)
        // Any item type other than the two expected ones falls back to toString and so breaks the
        // equality below.
        val rows = state.items.map {
            when (it) {
                is TaxDetailsGroupItem -> "header ${it.amount}"
                is TaxDetailsItem -> "${it.agentName} ${it.amount}"
                else -> it.toString()
            }
        }
        assertEquals(
            listOf("header 100", "Taxi park 60", "Courier hub 40",
                "header 93", "Taxi park 50", "Courier hub 35",
                "header 15", "Taxi park 10", "Courier hub 5"),
            rows,
        )
    }
}
