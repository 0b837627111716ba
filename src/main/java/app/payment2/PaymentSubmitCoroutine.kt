/*
 * Wraps one payment submission as a suspend function of a CoroutineScope so it can serve as a
 * coroutine body. Invoking it passes the stored arguments to PaymentSessionManager.submitPayment
 * and, on any failure other than cancellation, runs an OrdersViewModel block with the current
 * payment id and the error.
 */
package app.payment2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

/**
 * Submits a payment; any failure other than cancellation is handed to the error handler.
 */
class PaymentSubmitCoroutine(
   service: PaymentSessionManager,
   orderId: String,
    paymentId: String,
    customerKey: String?,
    paymentOptions: PaymentOptions,
    description: String,
) : suspend (CoroutineScope) -> Unit {

    private  val paymentOptions: PaymentOptions
    private  val orderId: String
    private  val paymentId: String
    private  val customerKey: String?
    private  val description: String
     private val service : PaymentSessionManager = service

    init {
        this.orderId = orderId
        this.paymentId = paymentId
        this.customerKey = customerKey
        this.paymentOptions = paymentOptions
        this.description = description
    }

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            service.submitPayment(
               orderId,
                paymentId,
                customerKey,
                paymentOptions,
                description,
            )
        } catch (err: Throwable) {
            // The id is read from the service after the failure, so it reflects the session state
            // at that moment rather than the paymentId argument.
            val currentId = service.currentPaymentId()

            // A cancelled submission ends quietly without reporting an error
            if (err !is CancellationException) {
                // NonCancellable keeps the error handling running even while the surrounding
                // coroutine is being cancelled.
                withContext(
                    NonCancellable,
                    OrdersViewModel(currentId, err, null, paymentOptions, service, false),
                )
            }
        }
    }

}
