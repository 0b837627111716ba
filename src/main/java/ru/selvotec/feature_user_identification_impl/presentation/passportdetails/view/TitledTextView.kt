/*
 * A vertical LinearLayout that shows a title line and a value line. It reads their starting text
 * and an optional input mask from XML attributes, and passes each value it is given through that
 * mask. Setting the value to null hides the binding's root.
 */
package ru.selvotec.feature_user_identification_impl.presentation.passportdetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import n70.TitledTextViewAttrs
import ru.selvotec.R
import ui.binding3.StatusInputBinding

class TitledTextView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding: StatusInputBinding

    /**
     * This is only used when value is set. Changing it later does not reformat text that is
     * already shown.
     */
    var valueMask: Mask? = null

    var title: String
        get() = (binding.second as TextView).text.toString()
        set(value) {
            (binding.second as TextView).text = value
        }

    /**
     * The getter returns the shown, possibly masked text, so it can differ from what was assigned.
     * After a null assignment it is empty, not null.
     */
    var value: String?
        get() = (binding.third as TextView).text.toString()
        set(value) {
            binding.root.isVisible = value != null
            (binding.third as TextView).text = value?.let {
                // The mask is applied with the caret at 0. Without a mask the raw string is shown
                // unchanged.
                valueMask?.apply(CaretString(it, 0, CaretString.CaretGravity.FORWARD(true)))?.formattedText?.string ?: it
            }
        }

    init {
        // Inflating with this view as parent attaches the layout's children, so the lookups below
        // can find them.
        LayoutInflater.from(context).inflate(R.layout.view_titled_text_view, this)

        val tvTitle = ViewBindings.findChildViewById<TextView>(this, R.id.tv_title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.tv_title)
            )
        val tvValue = ViewBindings.findChildViewById<TextView>(this, R.id.tv_value)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.tv_value)
            )
        binding = StatusInputBinding(this, tvTitle, tvValue, 2)

        orientation = VERTICAL

        // Attribute indices: 0 is the title, 1 the value, 2 the mask format
        context.obtainStyledAttributes(attrs, TitledTextViewAttrs.styleable).apply {
            title = getString(0).orEmpty()

            // The mask is read before the value, so the initial value is formatted by it.
            valueMask = getString(2)
                ?.let {
                    Mask.getOrCreate(it, emptyList())
                }

            // orEmpty keeps the view visible even when no value attribute is given.
            value = getString(1).orEmpty()

            recycle()
        }
    }
}
