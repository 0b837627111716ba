package ru.sollazo.feature_technical_support.tickets.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

/**
 * @property id - уникальный идентификатор тикета.
 * @property number - номер тикета.
 * @property subject - тема тикета.
 * @property creationDateTime - дата и время создания тикета.
 * @property status - статус тикета.
 *
 * Класс является immutable.
 *
 * @see ZonedDateTime
 * @see TicketStatus
 */
@Parcelize
data class TicketModel(
    @JvmField val id: String,
    @JvmField val number: String,
    @JvmField val subject: String,
    @JvmField val creationDateTime: ZonedDateTime,
    @JvmField val status: TicketStatus,
    val rating: String?
) : Parcelable
