/*
 * Pairs each human-readable date style with one conversion for day-month dates and one for dates
 * with a year.
 */
package ru.selvotec.core.ext

import ru.selvotec.core.data.DateConversion

enum class HumanReadableDateType(
    val dayMonthConversion: DateConversion,
    val dayMonthYearConversion: DateConversion
) {
    DEFAULT(DateConversion.DAY_MONTH, DateConversion.DAY_MONTH_YEAR),
    FULL_MONTH(DateConversion.DAY_FULL_MONTH, DateConversion.DAY_FULL_MONTH_YEAR)
}
