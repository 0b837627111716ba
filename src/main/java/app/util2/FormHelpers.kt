/*
 * Shows server validation errors on the form views whose String tag names the field, and clears
 * them again. validateFields runs findTaggedView once per error field, and that search calls
 * showError on each match. The result tells whether any field matched. resetErrorViews walks the
 * whole tree and clears every ErrorAwareView.
 */
@file:JvmName("CommonHelpersKt")
@file:JvmMultifileClass

package app.util2

import android.view.View
import android.view.ViewGroup
import app.model.ValidationErrorFieldModel
import ru.selvotec.core.view.error.ProcessInputResult
import validation.ErrorAwareView

// The form helpers of CommonHelpersKt (one class with the rest of CommonHelpersKt.kt): server
// validation errors shown on the fields tagged with their names, and cleared again.

fun validateFields(fields: List<ValidationErrorFieldModel>, viewGroup: ViewGroup): ProcessInputResult {
    var res: ProcessInputResult
    // An empty list yields NO_VALIDATION_ERROR without touching any view.
    if (fields.isNotEmpty()) {
        val tmp = ArrayList<View>()
        for (field in fields) {
            findTaggedView(viewGroup, field)?.let { view -> tmp.add(view) }
        }
        // FOUND when at least one error field matched a view, NOT_FOUND when none did.
        res = if (tmp.isNotEmpty()) ProcessInputResult.FOUND else ProcessInputResult.NOT_FOUND
    } else res = ProcessInputResult.NO_VALIDATION_ERROR
    return res
}

fun resetErrorViews(errorViewGroup: ViewGroup) {
    for (i in 0 until errorViewGroup.childCount) {
        // An ErrorAwareView is cleared and not descended into, even if it is also a ViewGroup.
        when (val chView = errorViewGroup.getChildAt(i)) {
            is ErrorAwareView -> chView.clearError()
            is ViewGroup -> resetErrorViews(chView)
        }
    }
}

fun findTaggedView(group: ViewGroup, c: ValidationErrorFieldModel): View? {
    var focused: View? = null
    for (i in 0 until group.childCount) {
        val childAt = group.getChildAt(i)
        if (childAt is ErrorAwareView && childAt.tag is String) {
            val fieldName = childAt.tag as String
            // A tag may list several field names split by "|", so "phone|email" matches errors for
            // either; trailing empty parts are dropped.
            val fieldTagNames = fieldName.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (fieldTagNames.any { it == c.name }) {
                // Several messages are shown one per line.
                val errorMessages = c.messages.joinToString(separator = "\n")
                childAt.showError(errorMessages)
                focused = childAt
            }
        } else if (childAt is ViewGroup && focused == null) {
            focused = findTaggedView(childAt, c)
        }
    }
    // Returns the last view assigned, or null when nothing matched.
    return focused
}
