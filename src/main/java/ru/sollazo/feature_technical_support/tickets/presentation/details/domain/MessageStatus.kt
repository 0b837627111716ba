package ru.sollazo.feature_technical_support.tickets.presentation.details.domain

/**
 * Статус отправки сообщения на сервер.
 *
 * @property SENT - сообщение успешно отправлено
 * @property VIEWED - пользователь прочитал сообщение
 */
internal enum class MessageStatus {
    /**
     * Сообщение успешно отправлено.
     */
    SENT,

    /**
     * Сообщение было прочитано.
     */
    VIEWED
}
