/*
 * Two loading states: APPROVING has ordinal 0, APPROVED ordinal 1.
 */
package ru.selvotec.feature_statements_impl.approvablestatements.presentation.mvi

enum class LoadingStatements {
    APPROVING,
    APPROVED
}
