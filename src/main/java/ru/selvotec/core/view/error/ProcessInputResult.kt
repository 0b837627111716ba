/*
 * Enumerates three possible outcomes of processing input, with no data attached to any of them.
 */
package ru.selvotec.core.view.error

enum class ProcessInputResult {
    NO_VALIDATION_ERROR, NOT_FOUND, FOUND
}
