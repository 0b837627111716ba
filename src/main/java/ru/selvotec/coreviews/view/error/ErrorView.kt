package ru.selvotec.coreviews.view.error

/** A field that shows a validation error of its own, and clears it. */
interface ErrorView {
    fun showError(error: CharSequence)

    fun clearError()
}
