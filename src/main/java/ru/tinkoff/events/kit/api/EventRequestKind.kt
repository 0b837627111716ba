package ru.tinkoff.events.kit.api

import androidx.annotation.Keep
import serialization.SerializedValue

/**
 * Тип события
 */
@Keep
internal enum class EventRequestKind {

    /**
     * Обычное событие
     */
    @SerializedValue("event")
    EVENT,

    /**
     * Свойство пользователя.
     */
    @SerializedValue("userProperties")
    PROPERTY
}
