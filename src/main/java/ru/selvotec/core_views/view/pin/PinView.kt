package ru.selvotec.core_views.view.pin

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * A row of dots, one for each PIN digit: a filled dot for each entered digit, an outlined one for
 * each left. The entered digits stay in [pin]; every change through the view's own methods calls
 * [pinChangedListener] with the whole PIN.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    @JvmField
    var pin: String = ""

    @JvmField
    var pinChangedListener: (String) -> Unit = {}

    private var length = DEFAULT_LENGTH

    /** The entered digits, one Int each; setting them replaces the PIN without notifying. */
    var text: List<Int>
        get() = pin.map { it.digitToInt() }
        set(value) {
            pin = value.joinToString("")
            refresh()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        refresh()
    }

    fun setLength(length: Int) {
        this.length = length
        if (pin.length > length) change(pin.take(length)) else refresh()
    }

    fun setOnTextChangesListener(listener: (String) -> Unit) {
        pinChangedListener = listener
    }

    /** Shows [pin] as it is, without notifying the listener. */
    fun setText(pin: String?) {
        this.pin = pin.orEmpty().take(length)
        refresh()
    }

    fun onKeyClicked(key: Char) {
        if (key.isDigit()) addPinNumber(key.digitToInt())
    }

    fun append(key: Char) = onKeyClicked(key)

    /** Appends a digit; a full PIN takes no more. */
    fun addPinNumber(number: Int) {
        if (pin.length >= length) return
        change(pin + number)
    }

    fun popPinNumber() {
        if (pin.isEmpty()) return
        change(pin.dropLast(1))
    }

    fun clearPinNumbers() {
        change("")
    }

    /** Draws one dot for each digit of the PIN's length, filled for each entered one. */
    fun refresh() {
        if (childCount != length) {
            removeAllViews()
            val size = (DOT_SIZE_DP * resources.displayMetrics.density).toInt()
            repeat(length) {
                addView(View(context), LayoutParams(size, size).apply {
                    marginStart = size / 2
                    marginEnd = size / 2
                })
            }
        }
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                if (i < pin.length) setColor(FILLED_COLOR) else setStroke(STROKE_WIDTH, EMPTY_COLOR)
            }
        }
    }

    private fun change(newPin: String) {
        pin = newPin
        refresh()
        pinChangedListener(pin)
    }

    private companion object {
        const val DEFAULT_LENGTH = 4
        const val DOT_SIZE_DP = 14
        const val STROKE_WIDTH = 3
        val FILLED_COLOR = Color.rgb(0x21, 0x5C, 0xC4)
        val EMPTY_COLOR = Color.rgb(0x9E, 0x9E, 0x9E)
    }
}
