package ru.sollazo.feature_technical_support.tickets.domain.model

/**
 * @property value - значение, полученное из json.
 */
enum class MessageType(val value: String) {

    /**
     * Служебное сообщение.
     */
    REPLY_STUFF("reply_staff"),

    /**
     * Сообщение, отправленное по правилу.
     */
    SENT_VIA_RULE(""),

    /**
     * Сообщение от пользователя.
     */
    REPLY_USER("reply_user"),

    /**
     * Неизвестный тип сообщения.
     */
    UNKNOWN("unknown")
}
