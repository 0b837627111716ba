// Stand-in for the Tinkoff acquiring SDK's OrderOptions (the SDK is not served here): the order
// that one payment pays, as the app fills it.
package ru.tinkoff.acquiring.sdk.models.options

import money.Money

class OrderOptions {
    var orderId: String = ""
    var amount: Money = Money(0)
    var recurrentPayment: Boolean = false
    var additionalData: Map<String, String>? = null
}
