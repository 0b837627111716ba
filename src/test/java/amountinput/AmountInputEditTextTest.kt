/*
 * Exercises the amount field under the app theme in Robolectric, with the currency set to RUB and
 * each reported amount collected in a list. Reported values are compared as BigDecimal, whose
 * equality includes scale, so both the digits and the scale must match.
 */
package amountinput

import android.view.ContextThemeWrapper
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.selvotec.R
import ru.selvotec.component.amount_input.AmountInputEditText
import ru.selvotec.component.amount_input.model.Amount

/** The amount field rewrites typed text as a formatted amount with its currency and reports changed values. */
@RunWith(RobolectricTestRunner::class)
class AmountInputEditTextTest {
    /**
     * The theme wrapper gives the view the app's style attributes outside an activity.
     */
    private val field = AmountInputEditText(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    private val reported = mutableListOf<Amount>()

    init {
        field.setCurrency("RUB")
        field.setOnValueChangeListener { reported += it }
    }

    @Test
    fun typedDigitsAreGroupedAndAFractionBeingTypedStays() {
        field.setText("1234")
        // Thousands are grouped, and the currency is appended, with non-breaking spaces; a comma
        // is the decimal mark.
        assertEquals("1\u00a0234\u00a0RUB", field.text.toString())
        field.setText("1\u00a0234,5\u00a0RUB")
        assertEquals("1\u00a0234,5\u00a0RUB", field.text.toString())
        // Two reports: 1234 from the raw digits and 1234.5 from the already formatted text.
        assertEquals(listOf(BigDecimal("1234"), BigDecimal("1234.5")), reported.map { it.value })
    }

    @Test
    fun textThatIsNoNumberPutsTheLastAmountBack() {
        field.setText("12")
        // "1-2" is not a number, so the field puts the formatted 12 back, and only the report from
        // "12" is recorded.
        field.setText("1-2")
        assertEquals("12\u00a0RUB", field.text.toString())
        assertEquals(1, reported.size)
    }
}
