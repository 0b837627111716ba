/*
 * Three internal outcomes an amount edit can be classified into.
 */
package ru.selvotec.component.amount_input.model

internal enum class AmountChangeResult {
    NO_CHANGES,
    VALUE_CHANGED,
    TEXT_CHANGED
}
