/*
 * Shows a numeric field with grouped thousands, up to two decimal digits and an optional currency
 * suffix read at construction, and reports the bare value. DecimalInputFilter accepts, trims or
 * rejects each edit first. ThousandsTextWatcher then records the caret position, reformats the
 * whole text with the Russian locale, and hands the normalized value to the listener or to
 * textFlowState. normalizeInput is shared by both paths. onSelectionChanged and the focus listener
 * keep the caret in front of the suffix, and init must set the currency before creating the
 * filter, because the filter's pattern captures the suffix once.
 */
package ru.selvotec.coreviews.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

import kotlinx.coroutines.flow.MutableStateFlow

import ru.selvotec.Utils
import ru.selvotec.core.data.prefs.CurrencyPref

import java.util.Locale
import java.util.regex.Pattern

class AppTextInputEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
) : TextInputEditText(context, attrs) {

    // region VALUE_CHANGE_LISTENER
    interface OnValueChangeListener {
        /**
         * Receives text already passed through normalizeInput, so the currency suffix and
         * whitespace are gone.
         */
        fun onValueChanged(value: String)
    }
    /**
     * While non-null it takes every value and textFlowState is left unchanged; see applyValue.
     */
    private var valueChangeListener: OnValueChangeListener? = null
    // endregion

    // region OBSERVE_TEXT
    val textFlowState = MutableStateFlow("")
    // endregion

    // region SETTING_CURRENCY
    private var currencySuffix: String? = null
    /**
     * onTextChanged prefers this length over the current suffix when it works out the previous
     * digit count.
     */
    private var previousCurrencySuffix: String? = null
    /**
     * Stores the suffix as a space plus the symbol and rewrites the existing text: it removes the
     * old suffix when the currency is empty, swaps old for new when both exist, or appends the new
     * one to non-empty text. In this class it runs only from init, before the filter and watcher
     * are attached, so its setText calls are neither filtered nor reformatted.
     */
    private fun setCurrency(currency: String?) {
        Utils.log("currency is $currency")
        previousCurrencySuffix = currencySuffix
        if (TextUtils.isEmpty(currency)) {
            currencySuffix = null
            // если убрали валюту, но раньше она была, то убираем её значение из текста в EditText
            if (previousCurrencySuffix != null) {
                text?.let {
                    val newStr = it.toString().replace(previousCurrencySuffix!!, "")
                    setText(newStr)
                }
            }
        } else {
            // For a symbol ₽ the suffix is " ₽"; that space is why the filter strips whitespace
            // before matching.
            currencySuffix = " $currency"
            // перезаписываем старую валюту на новую
            if (previousCurrencySuffix != null && text != null) {
                if (text!!.length >= previousCurrencySuffix!!.length) {
                    val newStr = text.toString().replace(previousCurrencySuffix!!, currencySuffix!!)
                    setText(newStr)
                }
                // если валюты раньше не было.
            } else if (previousCurrencySuffix == null && text != null) {
                // Empty text gets no suffix, so a blank field stays blank.
                if (text!!.isEmpty()) {
                    return
                }
                val newInput: CharSequence = "" + text + currencySuffix
                setText(newInput)
            }
        }
    }
    // endregion

    // region SETTING_TEXT_CHANGE_LISTENER
    private var cursorPosition = 0

    // специальный знак, который может добавляться после удаления текста.
    // Его необходимо вычистить
    private var nbspIndex = 0
    /**
     * Length of the text at the last change that altered the digit count.
     */
    private var previousLength = 0

    /**
     * The three callbacks run in order for each edit and share nbspIndex, cursorPosition and
     * previousLength through the outer fields.
     */
    inner class ThousandsTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Reset on every change so an index from an earlier deletion is never reused.
            nbspIndex = -1
            // проверяем удалили ли мы именно nbsp, который глючит руссификация и не дает подчистить после удаления
            if (after == 0 && count == 1 && Character.codePointAt(s, start) == 160) {
                // вот она его позиция
                nbspIndex = start
            }
        }

        /**
         * Updates cursorPosition only when the amount without suffix changed length, so edits that
         * keep the digit count leave the old caret target.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val fullLength: Int = s.toString().length
            val trimmedLength = fullLength - (currencySuffix?.length ?: 0)
            // Falls back to the current suffix length when there was no earlier suffix, which is
            // the state left by init.
            val previousTrimmedLength = previousLength - (previousCurrencySuffix?.length ?: currencySuffix?.length ?: 0)
            // в это условие энтрим только когда цифры поменялись
            if (trimmedLength != previousTrimmedLength) {
                // проверяем, добавить ли позицию курсора, либо добавить длину символа
                if (currencySuffix != null) {
                    val changedText = s.subSequence(start, start + count).toString()
                    // An inserted chunk that contains the suffix places the caret after its digits
                    // only; inserting "50 ₽" at 0 with suffix " ₽" gives 2, not 4.
                    if (changedText.contains(currencySuffix!!)) {
                        // prevents jump to the end of text, when cut currency
                        cursorPosition = start + changedText.replace(currencySuffix!!, "").length
                    } else {
                        cursorPosition = start + count
                    }
                } else {
                    cursorPosition = start + count
                }
                previousLength = s.length
            }
        }

        /**
         * Detaches itself before calling setText so the reformatted text does not trigger this
         * watcher again, and reattaches afterwards.
         */
        override fun afterTextChanged(s: Editable) {
            val length = s.length
            if (length > 0) {
                this@AppTextInputEditText.removeTextChangedListener(this)
                var text: String?
                text = if (nbspIndex > 0) {
                    val str = StringBuilder(s)
                    str.deleteCharAt(nbspIndex - 1)
                    str.toString()
                } else {
                    s.toString()
                }
                text = normalizeInput(this@AppTextInputEditText, text)
                if (text.isNotEmpty()) {

                    // region REFORMATING_TEXT
                    val trailingValue: String
                    val indexOfDot = text.indexOf(".")
                    trailingValue = if (indexOfDot >= 0) {
                        text.substring(indexOfDot + 1)
                    } else {
                        ""
                    }
                    // A leading dot gives integer part 0, so ".5" becomes "0.5"; trailingValue
                    // keeps everything after the first dot.
                    val chars = if (indexOfDot > 0) {
                        text.substring(0, indexOfDot)
                    } else if (indexOfDot == 0) {
                        "0"
                    } else {
                        text
                    }

                    // Groups the integer part with the locale's separator, so 1234567 becomes 1
                    // 234 567 before the decimals and suffix are appended.
                    text = String.format(russianLocale, "%,d", chars.toLong())
                    if (indexOfDot >= 0) {
                        text += ".$trailingValue"
                    }
                    if (currencySuffix != null) {
                        text += currencySuffix
                    }
                    // endregion

                    applyValue(text)
                    // reformated text
                    this@AppTextInputEditText.setText(text)
                    // Shifts the caret by the number of characters the reformat added: "1234" with
                    // caret 4 becomes "1 234", so diff = 4 - (4 - 5) = 5. Negative results clamp
                    // to 0.
                    val diff = cursorPosition - (length - text.length)
                    this@AppTextInputEditText.setSelection(if (diff >= 0) diff else 0)
                } else {
                    applyValue(s.toString())
                }
                this@AppTextInputEditText.addTextChangedListener(this)
            } else if (s.isEmpty()) {
                applyValue("")
            }
        }

        /**
         * Normalizes again so the formatted text loses its suffix and whitespace. The elvis branch
         * runs only when no listener is set, because onValueChanged returns Unit.
         */
        private fun applyValue(str: String) {
            val trimmedValue = normalizeInput(this@AppTextInputEditText, str)
            valueChangeListener?.onValueChanged(trimmedValue)
                    ?: run {
                        Utils.log("trimmedValue $trimmedValue")
                        textFlowState.value = trimmedValue
                    }
        }

    }
    // endregion

    // region INPUT_FILTER
    inner class DecimalInputFilter(private val maxIntegerDigits: Int, private val maxDecimalDigits: Int) : InputFilter {
        /**
         * Allows up to maxIntegerDigits digits, an optional dot with up to maxDecimalDigits
         * digits, then optionally the currency suffix without its spaces.
         */
        private val numberPattern = Pattern.compile(String.format("\\d{0,%s}+(\\.\\d{0,%s})?(%s)?", maxIntegerDigits, maxDecimalDigits, Pattern.quote(currencySuffix.orEmpty().replace(Regex("\\s"), ""))))

        /**
         * Builds the text this edit would produce, with commas in the insert turned into dots and
         * whitespace removed, and returns the converted insert if it matches numberPattern. A
         * failing empty insert keeps the replaced range, which undoes that deletion. Otherwise
         * stray characters are dropped and the check runs again. The insert is then shortened from
         * the end while a part is too long: pasting 14 digits into an empty field retries with the
         * first 13, which match. If none of this helps, the edit is rejected with "".
         */
        override fun filter(sourceC: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
            var source = sourceC
            source = source.subSequence(start, end).toString().replace(",", ".")
            val stringBuilder = StringBuilder()
                    .append(dest.subSequence(0, dstart))
                    .append(source)
                    .append(dest.subSequence(dend, dest.length))
            var fullString: String = stringBuilder.toString()
            val p = Pattern.compile("\\s")
            val m = p.matcher(fullString)
            fullString = m.replaceAll("")
            if (numberPattern.matcher(fullString).matches()) {
                return source
            } else if (TextUtils.isEmpty(sourceC)) {
                return dest.subSequence(dstart, dend)
            } else {
                val clearString = source.toString()
                // Keeps only digits and dots; if anything was removed, the cleaned insert goes
                // through the whole check again.
                val stringAppendPattern = Pattern.compile("[^.\\d]")
                val cleanClearString = stringAppendPattern.matcher(clearString).replaceAll("")
                if (cleanClearString.length != clearString.length) {
                    return filter(cleanClearString, 0, cleanClearString.length, dest, dstart, dend)
                } else {
                    val lastPosition = cleanClearString.count() - 1
                    var cleanArray = fullString.split(Regex("\\.")).toTypedArray()
                    return if (cleanArray.size == 1) {
                        val leadingValue = cleanArray[0]
                        // The lastPosition > 0 test stops shortening at one character, so the
                        // recursion ends.
                        if (lastPosition > 0 && leadingValue.length > maxIntegerDigits) {
                            return filter(cleanClearString.subSequence(0, lastPosition), 0, lastPosition, dest, dstart, dend)
                        } else {
                            ""
                        }
                    } else {
                        val leadingValue = cleanArray[0]
                        val trailingValue = cleanArray[1]
                        if (lastPosition > 0 && (leadingValue.length > maxIntegerDigits || trailingValue.length > maxDecimalDigits)) {
                            filter(cleanClearString.subSequence(0, lastPosition), 0, lastPosition, dest, dstart, dend)
                        } else {
                            ""
                        }
                    }
                }
            }
        }

    }
    // endregion

    // region COMPANION
    companion object {
        /**
         * Used only for the %,d grouping in afterTextChanged.
         */
        private val russianLocale = Locale("ru", "RU")

        /**
         * Removes every occurrence of the field's suffix, then every character matched by \s.
         */
        fun normalizeInput(text: AppTextInputEditText, input: String): String {
            var input = input
            if (text.currencySuffix != null) {
                input = input.replace(text.currencySuffix!!, "")
            }
            val p = Pattern.compile("\\s")
            val m = p.matcher(input)
            return m.replaceAll("")
        }
    }
    // endregion

    init {
        // Runs before the filter is created below, so numberPattern includes this suffix; a null
        // symbol leaves the field without one.
        val currency = CurrencyPref.symbol
        if (currency != null) {
            setCurrency(currency)
        }
        this.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // set cursor a new position when focused on field
                var diff = 0
                // Moves the caret only when it is past length - suffix length. For "100 ₽"
                // that is 3.
                if (text != null && currencySuffix != null
                        && (text!!.length - currencySuffix!!.length).also { diff = it } >= 0
                        && selectionEnd > diff) {
                    setSelection(diff)
                }
            }
        }
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Appends to the filters already present instead of replacing them: 13 integer digits and
        // 2 decimal digits.
        val FILTERS = filters
        filters = FILTERS + DecimalInputFilter(13, 2)
        super.addTextChangedListener(ThousandsTextWatcher())
    }

    /**
     * When the selection end passes the start of the suffix, it is moved back to that boundary,
     * and a plain caret collapses there: in "100 ₽" a tap at 5 becomes 3. The setSelection call
     * re-enters here with the end on the boundary and then reaches super. Text shorter than the
     * suffix uses one before the end as the boundary.
     */
    override fun onSelectionChanged(leadingValue: Int, trailingValue: Int) {
        var leadingValue = leadingValue
        if (currencySuffix != null && text != null && trailingValue > text!!.length - currencySuffix!!.length) {
            // user selected text on or after currencySuffix. Prevent selection in currencySuffix:
            if (text!!.length != 0) {
                if (text!!.length >= currencySuffix!!.length) {
                    if (leadingValue == trailingValue) {
                        leadingValue = text!!.length - currencySuffix!!.length
                    }
                    setSelection(leadingValue, text!!.length - currencySuffix!!.length)
                } else {
                    if (leadingValue == trailingValue) {
                        leadingValue = text!!.length - 1
                    }
                    setSelection(leadingValue, text!!.length - 1)
                }
                return
            }
        }
        super.onSelectionChanged(leadingValue, trailingValue)
    }

    /**
     * Passing null sends later values to textFlowState again.
     */
    fun setOnValueChangeListener(onValueChangeListener: OnValueChangeListener?) {
        valueChangeListener = onValueChangeListener
    }

}
