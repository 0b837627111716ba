/*
 * Names the four states a form's action buttons can be in.
 */
package ru.selvotec.feature_statements_impl.statements.presentation.creation.ui

enum class ControlState {
    ENABLED,
    DISABLED,
    LOADING,
    HIDDEN;
}
