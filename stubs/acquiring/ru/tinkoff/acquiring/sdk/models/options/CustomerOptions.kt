// Stand-in for the Tinkoff acquiring SDK's CustomerOptions (the SDK is not served here): the payer,
// as the app fills it.
package ru.tinkoff.acquiring.sdk.models.options

class CustomerOptions {
    var checkType: String? = null
    var customerKey: String? = null
    var email: String? = null
}
