/*
 * Edits a money amount, with each text change run through a watcher built around a shared
 * AmountState that passes the resulting Amount to the registered listener. Losing focus passes the
 * state's current amount again. Selection changes are clamped so the cursor cannot move into the
 * trailing block of separator plus currency. setCurrency updates the accepted characters, the
 * state's currency and its format together.
 */
package ru.selvotec.component.amount_input

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputEditText
import pelrevo.AmountCursor
import amountstate.AmountState
import app.money.MoneyFormat
import extensions.focusAndShowKeyboard
import ru.selvotec.component.amount_input.model.Amount
import ru.selvotec.component.amount_input.model.AmountInputAction

class AmountInputEditText(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputEditText(context, attrs) {

    private var onValueChangeListener: ((Amount) -> Unit)? = null

    private val amountState = AmountState()

    /**
     * The lambda reads onValueChangeListener on every call, so a listener set after construction
     * still gets changes, and while it is null changes go unreported.
     */
    private val amountTextWatcher =
        amountChangeListener(amountState) {
            onValueChangeListener?.invoke(it)
        }

    init {
        addTextChangedListener(amountTextWatcher)
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Reports the amount even when the text did not change, so the caller gets the final value
        // when the user leaves the field.
        setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                onValueChangeListener?.invoke(amountState.state.amount)
            }
        }
        imeOptions = EditorInfo.IME_ACTION_DONE
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // The super constructor calls this before the fields are initialized
        if (amountState == null) {
            super.onSelectionChanged(selStart, selEnd)
            return
        }
        amountState.apply {
            // Keeps the cursor in front of the currency suffix (separator and currency)
            val amount = state.amount.formattedValue
            // Worked example: currency "USD" gives a suffix of 4, so with a 10-character formatted
            // text, positions past 6 belong to the suffix.
            val suffixLength = state.currency.length + 1
            val isBlockOverwritten = amount.isNotEmpty() && selEnd > amount.length - suffixLength
            // With that text, a collapsed cursor at 10 moves to 6..6, and a range 3..10 is cut to
            // 3..6.
            val cursor = if (isBlockOverwritten) {
                AmountCursor(
                    if (selStart == selEnd) amount.length - suffixLength else selStart,
                    amount.length - suffixLength
                )
            } else {
                AmountCursor(selStart, selEnd)
            }
            if (isBlockOverwritten) {
                // setSelection calls back into this method with an end of 6, which is not past the
                // limit, so the second call goes to super.
                try {
                    setSelection(cursor.start, cursor.end)
                } catch (exception: IndexOutOfBoundsException) {
                    clearFocus()
                    focusAndShowKeyboard()
                }
            } else {
                super.onSelectionChanged(cursor.start, cursor.end)
            }
        }
    }

    fun setCurrency(currency: String) {
        keyListener = DigitsKeyListener.getInstance("0123456789.,\u00a0$currency")
        amountState.apply {
            state = state.copy(currency = currency)
            format = MoneyFormat.createCurrencyFormat(currency)
        }
    }

    fun setOnValueChangeListener(onValueChangeListener: (Amount) -> Unit) {
        this.onValueChangeListener = onValueChangeListener
    }

    fun setInputAction(inputAction: AmountInputAction) {
        imeOptions = when (inputAction) {
            AmountInputAction.DONE -> EditorInfo.IME_ACTION_DONE
            AmountInputAction.NEXT -> EditorInfo.IME_ACTION_NEXT
        }
    }

    /**
     * Skipping identical text keeps setText from running the amount watcher and its listener when
     * nothing changed.
     */
    fun setTextIfChanged(text: String) {
        if (this.text?.toString() != text) {
            setText(text)
        }
    }
}
