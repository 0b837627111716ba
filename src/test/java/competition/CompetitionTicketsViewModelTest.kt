/*
 * Checks that CompetitionTicketsViewModel puts each winner first as a winning row, then every
 * ticket and every winner again as plain rows. It also checks that the items list in its state
 * throws when something tries to change it.
 */
package competition

import app.sync.CompetitionTicketsState
import app.sync.CompetitionTicketsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompetitionTicketsViewModelTest {

    @Test
    fun winningRowsComeFirstThenEveryTicketAndWinnerAsAPlainRowInAListThatReadsOnly() {
        val viewModel = CompetitionTicketsViewModel(arrayListOf<Any>("A1", "B2"), listOf("C3"), null)
        val items = (viewModel.navigator.value as CompetitionTicketsState).items
        assertEquals(
            listOf(CompetitionWinningTicketItem("C3"), CompetitionTicketItem("A1"), CompetitionTicketItem("B2"), CompetitionTicketItem("C3")),
            items,
        )
        // Adding through a MutableList cast must throw, so nobody can change the state's items
        // after the view model hands them out.
        assertThrows(UnsupportedOperationException::class.java) {
            @Suppress("UNCHECKED_CAST")
            (items as MutableList<Any>).add(CompetitionTicketItem("D4"))
        }
    }
}
