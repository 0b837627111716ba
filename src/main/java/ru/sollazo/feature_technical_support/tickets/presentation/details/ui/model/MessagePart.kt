/*
 * Six values placing a message or attachment row alone, or at the top, middle or bottom.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.details.ui.model

enum class MessagePart {
    STANDALONE_MESSAGE,
    STANDALONE_ATTACHMENT,
    TOP_MESSAGE,
    TOP_ATTACHMENT,
    MIDDLE_ATTACHMENT,
    BOTTOM_ATTACHMENT
}
