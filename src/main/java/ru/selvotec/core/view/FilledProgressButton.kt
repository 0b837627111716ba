/*
 * ProgressButton variant that applies its XML attributes on creation and supplies the material
 * progress button layout as its layoutId.
 */
package ru.selvotec.core.view

import android.content.Context
import android.util.AttributeSet
import button.ProgressButton
import ru.selvotec.R

class FilledProgressButton(
    context: Context,
    attrs: AttributeSet?
) : ProgressButton(
    context, attrs, 0
) {

    init {
        applyAttributes(attrs)
    }

    override val layoutId: Int
        get() = R.layout.view_material_progress_button
}
