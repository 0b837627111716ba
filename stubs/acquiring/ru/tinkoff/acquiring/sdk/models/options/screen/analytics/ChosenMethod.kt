// Stand-in for the Tinkoff acquiring SDK's ChosenMethod (the SDK is not served here): how the
// user chose to pay.
package ru.tinkoff.acquiring.sdk.models.options.screen.analytics

sealed class ChosenMethod {
    object Card : ChosenMethod()
    object NewCard : ChosenMethod()
    object TinkoffPay : ChosenMethod()
    object SbpPay : ChosenMethod()
}
