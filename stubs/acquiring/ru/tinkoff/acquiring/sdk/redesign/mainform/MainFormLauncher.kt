// Stand-in for the Tinkoff acquiring SDK's MainFormLauncher (the SDK is not served here): what the
// main payment form is started with, and the form itself, which takes no payment: like a billing
// stand-in it answers unpaid (the form closes cancelled), so no run pays by card.
package ru.tinkoff.acquiring.sdk.redesign.mainform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

object MainFormLauncher {
    /** The payment's options; [a] is the name that the form's result contract reads. */
    class StartData(@JvmField val a: PaymentOptions)

    /** The form's intent for a payment of [data]'s order. */
    fun intent(context: Context, data: StartData): Intent =
        Intent(context, PaymentFormActivity::class.java).putExtra("orderId", data.a.order.orderId)

    /** The payment's status that the form answered with, or null when it closed unpaid. */
    fun status(resultCode: Int, intent: Intent?): ResponseStatus? =
        intent?.getStringExtra("status")?.takeIf { resultCode == Activity.RESULT_OK }?.let(ResponseStatus::valueOf)
}

/** The payment form stand-in: closes at once, unpaid. */
class PaymentFormActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
