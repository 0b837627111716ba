package ru.selvotec.core.data

/**
 * MM is the month number and mm is minutes. HH is a 24-hour clock. MMM and MMMM give month names
 * in the formatter's locale. LOG_FILE uses a two-digit year.
 */
enum class DateConversion(val format: String) {
    DISPLAY_DATE("dd.MM.yyyy"), // дата для отображения пользователю, отделяя день месяц год точкой
    DAY_SHORT_MONTH("dd.MM"), // дата, не указывая год
    DAY_MONTH("dd MMM"), // дата, не указывая год, короткое название месяца
    DAY_MONTH_YEAR("dd MMM yyyy"), // дата, короткое название месяца
    DAY_FULL_MONTH("dd MMMM"), // дата, не указывая год, полное название месяца
    DAY_FULL_MONTH_YEAR("dd MMMM yyyy"), // дата, полное название месяца
    DISPLAY_TIME("HH:mm"), // формат для отображения времени
    DISPLAY_TIME_FULL("HH:mm:ss"), // полный формат времени
    DAY_FULL_MONTH_TIME("dd MMMM, HH:mm"), // дата с полным названием месяца и время
    DISPLAY_DATE_TIME("dd MMMM yyyy, HH:mm"), // дата с полным названием месяца и время для отображения пользователю
    DISPLAY_DATE_TIME_FULL("dd.MM.yyyy HH:mm:ss"), // дата и полное время
    YEAR_MONTH_DAY_DASHED_FULL_TIME("yyyy-MM-dd HH:mm:ss"), // дата через дефис и полное время
    LOG_FILE("yy.MM.dd-HH:mm:ss"); // для лог-файла
}
