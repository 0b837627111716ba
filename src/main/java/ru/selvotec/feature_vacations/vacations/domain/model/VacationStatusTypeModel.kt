/*
 * Vacation status kinds, each carrying its lowercase string form, including an UNKNOWN entry.
 */
package ru.selvotec.feature_vacations.vacations.domain.model

enum class VacationStatusTypeModel(val value: String) {
    SCHEDULED("scheduled"),
    CONFIRMED("confirmed"),
    UNKNOWN("unknown")
}
