/*
 * ProgressButton variant that applies its XML attributes on creation and supplies the outlined
 * progress button layout as its layoutId.
 */
package ru.selvotec.core.view

import android.content.Context
import android.util.AttributeSet
import button.ProgressButton
import ru.selvotec.R

class OutlinedProgressButton(
    context: Context,
    attrs: AttributeSet?
) : ProgressButton(
    context, attrs, 0
) {

    init {
        applyAttributes(attrs)
    }

    override val layoutId: Int
        get() = R.layout.view_outlined_progress_button
}
