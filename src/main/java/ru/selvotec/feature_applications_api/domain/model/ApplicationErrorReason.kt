/*
 * Lists the reasons an application can end in error; the empty companion lets companion extensions
 * be declared on the type.
 */
package ru.selvotec.feature_applications_api.domain.model

enum class ApplicationErrorReason {
    BANK_PROCESSING, TAXPAYER_UNBOUND, TAXPAYER_UNREGISTERED, INN_INCORRECT;

    companion object
}
