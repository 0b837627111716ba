// Stand-in for the Tinkoff acquiring SDK's MainFormLauncher (the SDK is not served here): what the
// main payment form is started with.
package ru.tinkoff.acquiring.sdk.redesign.mainform

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

object MainFormLauncher {
    /** The payment's options; [a] is the name that the form's result contract reads. */
    class StartData(@JvmField val a: PaymentOptions)
}
