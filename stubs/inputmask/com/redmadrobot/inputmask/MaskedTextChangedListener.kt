// Stand-in for the input-mask library, which no registry serves: its called members only.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import com.redmadrobot.inputmask.model.Notation
import java.lang.ref.WeakReference

/**
 * Keeps an EditText's text in its mask as the user types: the best fitting of the primary and
 * affine formats is applied after each change, and [valueListener] hears the result.
 */
open class MaskedTextChangedListener(
    var primaryFormat: String,
    var affineFormats: List<String> = emptyList(),
    var customNotations: List<Notation> = emptyList(),
    var affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
    var autocomplete: Boolean = true,
    var autoskip: Boolean = false,
    field: EditText,
    var listener: TextWatcher? = null,
    var valueListener: ValueListener? = null,
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    /**
     * With a function that hears, in this order, whether the mask is filled, the shown text, the
     * value, and the rest of the mask not yet filled.
     */
    constructor(
        primaryFormat: String,
        affineFormats: List<String>,
        affinityCalculationStrategy: AffinityCalculationStrategy,
        field: EditText,
        valueListener: ((Boolean, String, String, String) -> Unit)?,
    ) : this(
        primaryFormat, affineFormats, emptyList(), affinityCalculationStrategy, true, false, field, null,
        valueListener?.let { onChange ->
            object : ValueListener {
                // In this stub the fourth argument, the rest of the mask not yet filled, is always
                // an empty string, whereas the library's own value listener is given the mask's
                // tail placeholder text.
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) =
                    onChange(maskFilled, formattedValue, extractedValue, "")
            }
        },
    )

    private val field = WeakReference(field)
    private var afterText = ""
    private var caretPosition = 0
    private var changing = false

    private fun pickMask(text: CaretString): Mask {
        val primary = Mask.getOrCreate(primaryFormat, customNotations)
        if (affineFormats.isEmpty()) return primary
        var best = primary
        var bestAffinity = affinityCalculationStrategy.calculateAffinity(primary, text, autocomplete)
        for (format in affineFormats) {
            val mask = Mask.getOrCreate(format, customNotations)
            val affinity = affinityCalculationStrategy.calculateAffinity(mask, text, autocomplete)
            if (affinity > bestAffinity) {
                best = mask
                bestAffinity = affinity
            }
        }
        return best
    }

    private fun applyMask(text: CaretString) {
        val result = pickMask(text).apply(text)
        afterText = result.formattedText.string
        caretPosition = result.formattedText.caretPosition
        valueListener?.onTextChanged(result.complete, result.extractedValue, afterText)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(text: CharSequence?, cursorPosition: Int, before: Int, count: Int) {
        if (changing) return
        val deleting = before > 0 && count == 0
        val caret = if (deleting) cursorPosition else cursorPosition + count
        val gravity = if (deleting) CaretString.CaretGravity.BACKWARD(autoskip) else CaretString.CaretGravity.FORWARD(autocomplete)
        applyMask(CaretString(text?.toString().orEmpty(), caret, gravity))
        listener?.onTextChanged(text, cursorPosition, before, count)
    }

    override fun afterTextChanged(edit: Editable?) {
        if (changing) return
        val field = field.get() ?: return
        changing = true
        if (edit != null && edit.toString() != afterText) edit.replace(0, edit.length, afterText)
        field.setSelection(caretPosition.coerceIn(0, field.text.length))
        changing = false
        listener?.afterTextChanged(edit)
    }

    /** On focus with autocomplete on, the fixed start of the mask is shown at once. */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!autocomplete || !hasFocus) return
        val field = field.get() ?: return
        val text = field.text.toString()
        applyMask(CaretString(text, text.length, CaretString.CaretGravity.FORWARD(true)))
        changing = true
        field.setText(afterText)
        field.setSelection(caretPosition.coerceIn(0, field.text.length))
        changing = false
    }
}
