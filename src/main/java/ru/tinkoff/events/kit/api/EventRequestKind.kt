package ru.tinkoff.events.kit.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Тип события
 */
@Keep
internal enum class EventRequestKind {

    /**
     * Обычное событие
     */
    @SerializedName("event")
    EVENT,

    /**
     * Свойство пользователя.
     */
    @SerializedName("userProperties")
    PROPERTY
}
