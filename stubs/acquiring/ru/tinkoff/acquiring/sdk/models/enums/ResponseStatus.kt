// Stand-in for the Tinkoff acquiring SDK's ResponseStatus (the SDK is not served here): the state
// of a payment that the acquiring server reports.
package ru.tinkoff.acquiring.sdk.models.enums

enum class ResponseStatus {
    AUTHORIZED, CONFIRMED, CONFIRMING, REJECTED, DEADLINE_EXPIRED;

    companion object {
        /** Whether the payment went through: authorized or confirmed. */
        @JvmStatic
        fun checkSuccessStatuses(status: ResponseStatus?): Boolean = status == AUTHORIZED || status == CONFIRMED
    }
}
