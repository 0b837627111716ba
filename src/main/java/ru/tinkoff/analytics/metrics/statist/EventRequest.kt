package ru.tinkoff.analytics.metrics.statist

import androidx.annotation.Keep

/**
 * Запрос с событием.
 */
@Keep
class EventRequest(
    val name: String,
    val project: String,
    val parameters: Any,
    val clientParameters: ClientParameters,
    val eventParameters: EventParameters,
)
