@file:JvmName("AmountFormatting")

package formatting

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * An amount as the screens show it: groups split by a no-break space, a comma before two fraction
 * digits (none when they are zero), and the rouble sign after it when [withCurrency].
 */
fun formatAmount(amount: BigDecimal, withCurrency: Boolean): String {
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = ','
    symbols.groupingSeparator = '\u00a0'
    val format = DecimalFormat("#,##0.00", symbols)
    format.roundingMode = RoundingMode.DOWN
    val text = format.format(amount).removeSuffix(",00")
    return if (withCurrency) "$text\u00a0\u20bd" else text
}

/** Other names of [formatAmount] that the binding code calls. */
object Types {
    @JvmStatic
    fun formatAmount(amount: BigDecimal, withCurrency: Boolean): String = formatting.formatAmount(amount, withCurrency)
}

object MoneyFormat {
    @JvmStatic
    fun format(amount: BigDecimal, withCurrency: Boolean): String = formatAmount(amount, withCurrency)
}
