/*
 * Enumerates the kinds of operation an application can record; ApplicationModel parcels the chosen
 * constant by its name.
 */
package ru.selvotec.feature_applications_api.domain.model

enum class ApplicationOperationType {
    TRIP,
    DEPOSIT,
    WITHDRAW,
    TRANSFER,
    BONUS,
    WRITE_OFF,
    INCOME_PAYMENT,
    ORDER;

    companion object
}
