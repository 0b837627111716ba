// Stand-in for the Tinkoff acquiring SDK's FeaturesOptions (the SDK is not served here): the
// payment screen's switches that the app sets.
package ru.tinkoff.acquiring.sdk.models.options

class FeaturesOptions {
    var useSecureKeyboard: Boolean = false
}
