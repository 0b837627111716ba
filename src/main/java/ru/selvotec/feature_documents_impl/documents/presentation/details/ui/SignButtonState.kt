/*
 * The sign button's three looks, applied by DocumentDetailsFragment's watcher.
 */
package ru.selvotec.feature_documents_impl.documents.presentation.details.ui

enum class SignButtonState {
    SIGNING,

    ACTIVE,
    NONE
}
