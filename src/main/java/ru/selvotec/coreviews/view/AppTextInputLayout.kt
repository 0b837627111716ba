/*
 * Text input layout acting as an ErrorView: showError turns on the error state with the message
 * and no error icon, and clearError empties the message and turns the state off.
 */
package ru.selvotec.coreviews.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputLayout

import ru.selvotec.coreviews.view.error.ErrorView

class AppTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : TextInputLayout(context, attrs), ErrorView {

    override fun showError(error: CharSequence) {
        errorIconDrawable = null
        isErrorEnabled = true
        setError(error)
    }

    override fun clearError() {
        error = ""
        isErrorEnabled = false
    }
}
