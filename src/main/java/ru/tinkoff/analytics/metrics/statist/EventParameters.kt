package ru.tinkoff.analytics.metrics.statist

import androidx.annotation.Keep

/**
 * Параметры события.
 */
@Keep
class EventParameters(

    /** Глобально уникальный идентификатор этого события */
    val uuid: String,

    /** Время создания события. */
    val clientEventTimestamp: Long,

    /** Время выгрузки события. */
    val clientUploadTimestamp: Long,

    /** Порядковый номер события. */
    val sequence: Long,
)
