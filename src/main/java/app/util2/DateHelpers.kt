/*
 * Converts between java.time dates and epoch milliseconds at UTC, moves zoned times into the
 * device's default zone, and formats dates with the pattern a DateConversion carries. Both
 * millisecond conversions use UTC, so a date round-trips unchanged whatever the device zone. Each
 * format call builds a new DateTimeFormatter from the pattern.
 */
@file:JvmName("CommonHelpersKt")
@file:JvmMultifileClass

package app.util2

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import ru.selvotec.core.data.DateConversion

// The date helpers of CommonHelpersKt (one class with the rest of CommonHelpersKt.kt).

fun LocalDate.toEpochMillisUtc(): Long = this
    .atStartOfDay()
    .atZone(ZoneId.of("UTC"))
    .toInstant()
    .toEpochMilli()

/**
 * Reads the instant at UTC, so 86_400_000 gives 1970-01-02 in any device zone.
 */
fun epochMillisToDate(epochMillis: Long): LocalDate = Instant.ofEpochMilli(epochMillis)
    .atZone(ZoneId.of("UTC"))
    .toLocalDate()

fun ZonedDateTime.toSystemLocalDateTime(): LocalDateTime = this.toInstant().atZone(ZoneId.systemDefault())
    .toLocalDateTime()

/**
 * Keeps the same instant and changes only the wall-clock fields, e.g. 12:00Z becomes 15:00+03:00
 * in a UTC+3 zone.
 */
fun ZonedDateTime.toSystemZone(): ZonedDateTime =
    this.toInstant().atZone(ZoneId.systemDefault())

fun LocalDate.formatDate(conversion: DateConversion): String = this
    .format(DateTimeFormatter.ofPattern(conversion.format))

fun LocalDateTime.formatDateTime(conversion: DateConversion): String = this
    .format(DateTimeFormatter.ofPattern(conversion.format))

fun ZonedDateTime.formatZonedDateTime(conversion: DateConversion): String = this
    .format(DateTimeFormatter.ofPattern(conversion.format))

/**
 * Moves into the device zone before dropping the zone, so the text shows local wall-clock time.
 */
fun ZonedDateTime.formatZonedDateTimeLocal(conversion: DateConversion): String = this
    .toSystemZone().toLocalDateTime()
    .format(DateTimeFormatter.ofPattern(conversion.format))
