// Stand-in for the Tinkoff acquiring SDK's answer to its Check3dsVersion request (the SDK is not
// served here): the card's 3-D Secure version and payment system, and whether the check runs in
// the app (SDK-based) or in a browser.
package ru.tinkoff.acquiring.sdk.responses

class Check3dsVersionResponse(
    var version: String? = null,
    var paymentSystem: String? = null,
    var appBased: Boolean = false,
) {
    /** 3-D Secure 2.x, in a browser or in the app. */
    val is3DsVersionV2: Boolean get() = version?.startsWith("2") == true

    /** 3-D Secure 2.x checked in the app itself. */
    val isAppBase: Boolean get() = is3DsVersionV2 && appBased
}
