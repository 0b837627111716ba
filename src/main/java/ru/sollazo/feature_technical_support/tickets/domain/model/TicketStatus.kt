package ru.sollazo.feature_technical_support.tickets.domain.model

/**
 * @property value - значение, полученное из json.
 */
enum class TicketStatus(val value: String) {
    /**
     * Each value must equal the JSON string exactly, including its lowercase form.
     */
    OPEN("open"), CLOSED("closed"), WAITING("waiting"),

    /**
     * Неизвестный статус.
     */
    UNKNOWN("unknown")
}
