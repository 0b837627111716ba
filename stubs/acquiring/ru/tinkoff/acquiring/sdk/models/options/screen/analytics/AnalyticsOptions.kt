// Stand-in for the Tinkoff acquiring SDK's AnalyticsOptions (the SDK is not served here): the
// payment method that the user chose before the payment screen.
package ru.tinkoff.acquiring.sdk.models.options.screen.analytics

class AnalyticsOptions {
    var chosenMethod: ChosenMethod? = null
}
