/*
 * Holds how an error is shown and what follows it.
 */
package ru.selvotec.core.presentation

class ErrorEvent {
    enum class DisplayType {
        Popup,
        TextView
    }

    enum class Action {
        Main,
        Nothing,
        Back
    }
}
