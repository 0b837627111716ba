package amountstate

import app.money.MoneyFormat
import java.math.BigDecimal
import java.text.DecimalFormat
import ru.selvotec.component.amount_input.model.Amount

/**
 * What an amount field holds: the last amount it reported with its text, the currency shown after
 * it, and the format that writes the amount (set with the currency).
 */
class AmountState {

    data class State(val amount: Amount, val currency: String)

    var state = State(Amount(BigDecimal.ZERO, ""), "")

    var format: DecimalFormat = MoneyFormat.createCurrencyFormat("")
}
