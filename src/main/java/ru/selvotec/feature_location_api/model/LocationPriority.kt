/*
 * Four location request priorities, from highest accuracy down to passive.
 */
package ru.selvotec.feature_location_api.model

/** Приоритет запросов местоположения. */
enum class LocationPriority {
    PRIORITY_HIGH_ACCURACY,
    PRIORITY_BALANCED_POWER_ACCURACY,
    PRIORITY_LOW_POWER,
    PRIORITY_PASSIVE,
}
