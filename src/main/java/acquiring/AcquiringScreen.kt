package acquiring

import androidx.activity.result.ActivityResultLauncher
import app.payment.options.PaymentOptionsConfigurer
import app.sync3.NavigatedToTinkoffAcquiring
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.redesign.mainform.MainFormLauncher

/**
 * The top-up screen's way to the acquiring payment form: the launcher that the screen registers
 * before it starts, through which the effect handler opens the form with the payment's options.
 * Each top-up screen gets its own (the screen's injector makes it).
 */
class AcquiringScreen {
    @JvmField
    var acquiringResult: ActivityResultLauncher<MainFormLauncher.StartData>? = null

    /** Opens the payment form for the order that the effect ([NavigatedToTinkoffAcquiring]) carries. */
    @Suppress("UNCHECKED_CAST")
    fun open(effect: Any) {
        val configure = PaymentOptionsConfigurer((effect as NavigatedToTinkoffAcquiring).paymentData, 2) as PaymentOptions.() -> Unit
        val options = PaymentOptions().setOptions(configure)
        checkNotNull(acquiringResult) { "acquiringResult" }.launch(MainFormLauncher.StartData(options))
    }

    /** A form that answered with a status hands it to [onPaymentResult]; one left unpaid answers nothing. */
    fun handleResult(result: ResponseStatus?, onPaymentResult: (ResponseStatus) -> Unit) {
        if (result != null) onPaymentResult(result)
    }
}
