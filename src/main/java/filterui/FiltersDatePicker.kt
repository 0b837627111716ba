package filterui

import androidx.fragment.app.FragmentManager
import app.function.UnaryFunction
import com.google.android.material.datepicker.MaterialDatePicker
import dates.DateRange
import fenvetra.IndexedCallback

/** The date range picker of the ticket filters screen. */
class FiltersDatePicker {

    /**
     * Shows the picker preset to [range] (first and last day, epoch milliseconds, UTC) when there
     * is one; the range that the user confirms goes to [onSelected].
     */
    fun show(fragmentManager: FragmentManager, range: DateRange?, onSelected: (DateRange) -> Unit) {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        if (range != null) {
            builder.setSelection(androidx.core.util.Pair(range.first, range.second))
        }
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener(IndexedCallback(0, UnaryFunction { selection ->
            @Suppress("UNCHECKED_CAST")
            val days = selection as androidx.core.util.Pair<Long?, Long?>
            val from = days.first
            val to = days.second
            if (from != null && to != null) {
                onSelected(from to to)
            }
            Unit
        }))
        picker.show(fragmentManager, TAG)
    }

    private companion object {
        const val TAG = "DATE_RANGE_PICKER_TAG"
    }
}
