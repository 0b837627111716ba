/*
 * Holds the three states of the sign button on act details.
 */
package ru.selvotec.feature_documents_impl.acts.presentation.details.ui

object ActDetailsUiState {

    enum class SignButtonState {

        SIGNING,
        ACTIVE,
        NONE

    }

}
