/*
 * Reformats an amount field as the user types. afterTextChanged sends the whole text through
 * changeAmount, stores the result in the shared AmountState, writes its formatted text back when
 * anything changed, and calls onValueChange only when the number changed. changeAmount compares
 * against the amount held in AmountState, so that state always holds the last accepted amount.
 */
package ru.selvotec.component.amount_input

import amountstate.AmountState
import android.text.Editable
import android.text.TextWatcher
import app.money.MoneyFormat
import java.math.BigDecimal
import pelrevo.AmountControllerResult
import ru.selvotec.component.amount_input.model.Amount
import ru.selvotec.component.amount_input.model.AmountChangeResult

/**
 * Rewrites the typed text as a formatted amount followed by the currency and hands a changed value
 * to [onValueChange]. A fraction being typed (a separator with up to two digits) is kept as typed.
 * Text that is no number puts the last amount back.
 */
fun amountChangeListener(amountState: AmountState, onValueChange: (Amount) -> Unit): TextWatcher =
    object : TextWatcher {
        private var selfChange = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable) {
            if (selfChange) return
            val result = changeAmount(amountState, editable.toString())
            amountState.state = amountState.state.copy(amount = result.amount)
            if (result.changeState != AmountChangeResult.NO_CHANGES) {
                // The replace below calls afterTextChanged again; the flag makes that call return,
                // so the field's own output is not parsed a second time.
                selfChange = true
                editable.replace(0, editable.length, result.amount.formattedValue)
                selfChange = false
            }
            if (result.changeState == AmountChangeResult.VALUE_CHANGED) onValueChange(result.amount)
        }
    }

internal fun changeAmount(amountState: AmountState, text: String): AmountControllerResult {
    val previous = amountState.state.amount
    // Cuts the text at the non-breaking space before the currency, then trims spaces; text without
    // that suffix is kept whole.
    val raw = text.substringBefore("\u00a0" + amountState.state.currency).trim('\u00a0', ' ')
    val amount = if (raw.isEmpty()) {
        Amount(BigDecimal.ZERO, "")
    } else {
        // Unparseable text returns the previous amount as TEXT_CHANGED, so the previous formatted
        // text is written back into the field.
        val value = MoneyFormat.parseAmount(raw, "\u00a0") ?: return AmountControllerResult(previous, null, AmountChangeResult.TEXT_CHANGED)
        val separator = raw.indexOfFirst { it == ',' || it == '.' }
        val formatted = if (separator < 0) {
            amountState.format.format(value)
        } else {
            // Keeps at most two digits after the first comma or dot: raw "12.345" gives fraction
            // "34", while the integer part of the parsed value is formatted on its own.
            val fraction = raw.substring(separator + 1).filter { it.isDigit() }.take(2)
            MoneyFormat.insertBeforeCurrency(
                amountState.format.format(value.toBigInteger()), fraction, amountState.state.currency, ',', 0,
            )
        }
        Amount(value, formatted)
    }
    val changeState = when {
        // compareTo ignores scale, so 1.5 and 1.50 count as the same value.
        amount.value.compareTo(previous.value) != 0 -> AmountChangeResult.VALUE_CHANGED
        amount.formattedValue != text -> AmountChangeResult.TEXT_CHANGED
        else -> AmountChangeResult.NO_CHANGES
    }
    return AmountControllerResult(amount, null, changeState)
}
