// Stand-in for the Tinkoff acquiring SDK's PaymentOptions (the SDK is not served here): the options
// of one payment screen, of which the app sets the analytics part.
package ru.tinkoff.acquiring.sdk.models.options.screen

import ru.tinkoff.acquiring.sdk.models.options.screen.analytics.AnalyticsOptions

class PaymentOptions {
    var analyticsOptions: AnalyticsOptions = AnalyticsOptions()

    fun analyticsOptions(block: AnalyticsOptions.() -> Unit) {
        analyticsOptions = AnalyticsOptions().apply(block)
    }
}
