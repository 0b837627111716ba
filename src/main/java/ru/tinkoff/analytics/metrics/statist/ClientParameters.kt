package ru.tinkoff.analytics.metrics.statist

import androidx.annotation.Keep

/**
 * Параметры клиента (устройства) приложения, которое публикует события.
 */
@Keep
data class ClientParameters(

    /** Глобальный идентификатор устройства (можно - uuid). */
    val deviceId: String,

    /** Глобальный идентификатор пользователя ССО (может отсутствовать). */
    val ssoId: String?,

    /** Версия приложения. */
    val clientVersion: String,

    /** Имя приложения + платформа. */
    val client: String,

    /** Идентификатор сессии. */
    val sessionId: String,

    /** Время старта текущей сессии. */
    val sessionStartTime: Long
) {
    companion object {
        /**
         * Fixed text for a missing version; clientVersion is non-null, so absence must be written
         * as a value.
         */
        const val VERSION_NOT_AVAILABLE: String = "N/A"
    }
}
