package ru.selvotec.core_views.view.pin

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout

/**
 * A numeric keypad of four rows: 1-9, then a left slot for a custom button, 0, and a right slot
 * that holds the delete key or another icon button (for example the fingerprint one).
 * Digit presses go to the click listener, either as a character or through
 * [PinKeyboardClickListener].
 */
class PinKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface PinKeyboardClickListener {
        fun onKeyClicked(key: Int)
        fun onKeyLongClicked(key: Int): Boolean
        fun onDeleteKeyClicked()
        fun onDeleteKeyLongCLicked(): Boolean
    }

    private var charListener: (Char) -> Unit = {}
    private var clickListener: PinKeyboardClickListener? = null

    /** Called with each digit key's character. */
    val keyboardClickListener: (Char) -> Unit get() = charListener

    val leftCustomButtonContainer: FrameLayout = FrameLayout(context)
    private val rightCustomButton = ImageButton(context)
    private val keys = mutableListOf<View>()

    init {
        orientation = VERTICAL
        for (row in 0 until 3) {
            addRow((1..3).map { digitKey('0' + row * 3 + it) })
        }
        rightCustomButton.visibility = View.INVISIBLE
        rightCustomButton.setBackgroundColor(0)
        addRow(listOf(leftCustomButtonContainer, digitKey('0'), rightCustomButton))
        keys += rightCustomButton
    }

    fun setKeyboardClickListener(listener: (Char) -> Unit) {
        charListener = listener
    }

    fun setKeyboardClickListener(listener: PinKeyboardClickListener) {
        clickListener = listener
        charListener = { listener.onKeyClicked(it.digitToInt()) }
    }

    /**
     * Makes the right button the delete key with [icon]: a click goes to
     * [PinKeyboardClickListener.onDeleteKeyClicked], a long press to its onDeleteKeyLongCLicked,
     * and to [onLongClicked] when no listener takes it.
     */
    fun setDeleteKey(icon: Int, onLongClicked: () -> Unit) {
        rightCustomButton.setImageResource(icon)
        rightCustomButton.setOnClickListener { clickListener?.onDeleteKeyClicked() }
        rightCustomButton.setOnLongClickListener {
            if (clickListener?.onDeleteKeyLongCLicked() != true) onLongClicked()
            true
        }
    }

    /** Puts [icon] on the right button, which then runs [onClicked]. */
    fun setRightCustomButton(icon: Int, onClicked: () -> Unit) {
        rightCustomButton.setImageResource(icon)
        rightCustomButton.setOnClickListener { onClicked() }
        rightCustomButton.setOnLongClickListener(null)
    }

    fun setRightCustomButtonVisible(visible: Boolean) {
        rightCustomButton.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setDeleteKeyVisible(visible: Boolean) = setRightCustomButtonVisible(visible)

    fun setRemoveButtonVisible(visible: Boolean) = setRightCustomButtonVisible(visible)

    fun setBiometricButtonVisible(visible: Boolean) = setRightCustomButtonVisible(visible)

    /** Fades the right button in or out. */
    fun animateRightCustomButton(visible: Boolean) {
        if (visible) setRightCustomButtonVisible(true)
        rightCustomButton.animate().alpha(if (visible) 1f else 0f)
            .withEndAction { if (!visible) setRightCustomButtonVisible(false) }
    }

    /** A flat text button for a custom slot. */
    fun createTextButton(text: String, textAppearance: Int, onClicked: () -> Unit): View =
        Button(context).apply {
            this.text = text
            setTextAppearance(textAppearance)
            setBackgroundColor(0)
            isAllCaps = false
            setOnClickListener { onClicked() }
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        keys.forEach { it.isEnabled = enabled }
        leftCustomButtonContainer.isEnabled = enabled
    }

    private fun digitKey(digit: Char): View = Button(context).apply {
        text = digit.toString()
        textSize = KEY_TEXT_SIZE
        setBackgroundColor(0)
        setOnClickListener { charListener(digit) }
        setOnLongClickListener { clickListener?.onKeyLongClicked(digit.digitToInt()) == true }
        keys += this
    }

    private fun addRow(cells: List<View>) {
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        cells.forEach { row.addView(it, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
        addView(row, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    companion object {
        /** Read by the keypad's click actions; no flag is set. */
        const val STATIC_FLAGS = 0
        private const val KEY_TEXT_SIZE = 28f
    }
}
