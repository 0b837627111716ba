/*
 * Tests the filter screen's rows in two ways: which of two FilterMatcher instances accepts each
 * row, and how DiffCallback makes DiffUtil treat rows whose values or types change. The diff
 * helper runs DiffUtil.calculateDiff with DiffCallback's item and content checks. It records each
 * dispatched update as text, so the expected operations can be compared as plain lists of strings.
 */
package app.filters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.company.model.DiffCallback
import app.filter.TypeFilter
import filters.items.FiltersDateInputItem
import filters.items.FiltersSwitchInputItem
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.selvotec.core_utils.StringResource

class FilterRowsTest {

    /**
     * The resource has no format arguments, so two ranges differ only by the resource id.
     */
    private fun range(resId: Int) = StringResource.IntResource(emptyList<Any>(), resId)

    @Test
    fun eachFilterRowGoesToTheDelegateOfItsType() {
        val rows = listOf(FiltersDateInputItem(range(1)), FiltersSwitchInputItem(true))
        val dateDelegate = FilterMatcher(0)
        val switchDelegate = FilterMatcher(1)
        // The date row is at index 0 and the switch row at index 1. FilterMatcher(0) is expected
        // to answer true only for the first row and FilterMatcher(1) only for the second.
        assertEquals(listOf(true, false), rows.mapIndexed { i, row -> dateDelegate.e(row, rows, i) })
        assertEquals(listOf(false, true), rows.mapIndexed { i, row -> switchDelegate.e(row, rows, i) })
    }

    /** Records DiffUtil's updates as "op position count". */
    private fun diff(old: List<Any>, new: List<Any>): List<String> {
        val ops = ArrayList<String>()
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = DiffCallback.INSTANCE.areItemsTheSame(old[o], new[n])
            override fun areContentsTheSame(o: Int, n: Int) = DiffCallback.INSTANCE.areContentsTheSame(old[o], new[n])
        }).dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) { ops += "insert $position $count" }
            override fun onRemoved(position: Int, count: Int) { ops += "remove $position $count" }
            override fun onMoved(fromPosition: Int, toPosition: Int) { ops += "move $fromPosition $toPosition" }
            override fun onChanged(position: Int, count: Int, payload: Any?) { ops += "change $position $count" }
        })
        return ops
    }

    @Test
    fun aRowWithNewValuesIsChangedInPlaceAndARowOfAnotherTypeReplaced() {
        val old = listOf(FiltersDateInputItem(range(1)), FiltersSwitchInputItem(false), TypeFilter.INSTANCE)
        // Equal rows give no operations at all.
        assertEquals(emptyList<String>(), diff(old, listOf(FiltersDateInputItem(range(1)), FiltersSwitchInputItem(false), TypeFilter.INSTANCE)))
        // Positions 0 and 1 keep their types but get new values, so the items match while their
        // contents differ. DiffUtil batches the two adjacent changes into one change of count 2,
        // and TypeFilter.INSTANCE stays untouched.
        assertEquals(listOf("change 0 2"), diff(old, listOf(FiltersDateInputItem(range(2)), FiltersSwitchInputItem(true), TypeFilter.INSTANCE)))
        // A date row is not the same item as a switch row, so replacing one gives an insert and a
        // remove. Sorting makes the check independent of which one DiffUtil dispatches first.
        assertEquals(listOf("insert 0 1", "remove 0 1"), diff(listOf(FiltersSwitchInputItem(false)), listOf(FiltersDateInputItem(range(1)))).sorted())
    }
}
