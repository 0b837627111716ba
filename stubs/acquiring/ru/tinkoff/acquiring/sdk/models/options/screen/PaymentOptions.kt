// Stand-in for the Tinkoff acquiring SDK's PaymentOptions (the SDK is not served here): the options
// of one payment screen (terminal, order, payer, features, analytics), holding what the app sets.
package ru.tinkoff.acquiring.sdk.models.options.screen

import ru.tinkoff.acquiring.sdk.models.options.CustomerOptions
import ru.tinkoff.acquiring.sdk.models.options.FeaturesOptions
import ru.tinkoff.acquiring.sdk.models.options.OrderOptions
import ru.tinkoff.acquiring.sdk.models.options.screen.analytics.AnalyticsOptions

class PaymentOptions {
    var analyticsOptions: AnalyticsOptions = AnalyticsOptions()
    var terminalKey: String = ""
    var publicKey: String = ""
    var order: OrderOptions = OrderOptions()
    var customer: CustomerOptions = CustomerOptions()
    var features: FeaturesOptions = FeaturesOptions()

    fun analyticsOptions(block: AnalyticsOptions.() -> Unit) {
        analyticsOptions = AnalyticsOptions().apply(block)
    }

    fun setTerminalParams(terminalKey: String, publicKey: String) {
        this.terminalKey = terminalKey
        this.publicKey = publicKey
    }

    fun orderOptions(block: OrderOptions.() -> Unit) {
        order = OrderOptions().apply(block)
    }

    fun customerOptions(block: CustomerOptions.() -> Unit) {
        customer = CustomerOptions().apply(block)
    }

    fun featuresOptions(block: FeaturesOptions.() -> Unit) {
        features = FeaturesOptions().apply(block)
    }

    fun setOptions(block: PaymentOptions.() -> Unit): PaymentOptions = apply(block)
}
