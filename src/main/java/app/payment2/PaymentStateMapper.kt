/*
 * Converts each payment status emitted by the acquiring SDK into a payment controller event and
 * forwards it to the wrapped collector. The mode fixed at construction picks the route: modes 0
 * and 1 go through mapPaymentStatus with the stored PaymentOptions, and any other mode maps the
 * status here.
 */
package app.payment2

import app.paymenterror.ErrorDetails
import app.paymenterror.ErrorInfo
import kotlinx.coroutines.flow.FlowCollector
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

/**
 * Сопоставляет события состояния платежа с событиями контроллера платежей
 */
class PaymentStateMapper private constructor(
    private val mode: Int,
    private val collector: FlowCollector<Any?>,
    private val paymentId: Long,
    private val extra: Any?,
) : FlowCollector<Any?> by collector {

    /**
     * Keeps the given options as extra; modes 0 and 1 later cast extra back to PaymentOptions, and
     * any other mode ignores it.
     */
    constructor(
        collector: FlowCollector<Any?>,
        paymentId: Long,
        options: PaymentOptions,
        mode: Int,
    ) : this(mode, collector, paymentId, options)

    /**
     * Fixes the mode at 2, so statuses are mapped locally and the session is kept only as extra.
     */
    constructor(
        collector: FlowCollector<Any?>,
        disposable: PaymentSession,
        paymentId: Long,
    ) : this(2, collector, paymentId, disposable)

    override suspend fun emit(value: Any?) {

        when (mode) {
            0, 1 -> {
                // The value must be a ResponseStatus, otherwise the cast throws
                // ClassCastException.
                collector.emit(mapPaymentStatus(value as ResponseStatus, paymentId, extra as PaymentOptions))
            }
            else -> {
                val status = value as ResponseStatus

                // AUTHORIZED and CONFIRMED both count as success; REJECTED and DEADLINE_EXPIRED
                // become errors with different error payloads; every other status is treated as a
                // cancel.
                val event: Any = when (status) {
                    ResponseStatus.AUTHORIZED, ResponseStatus.CONFIRMED -> {
                        PaymentSuccessEvent(paymentId)
                    }
                    ResponseStatus.REJECTED -> {
                       PaymentErrorEvent(
                            paymentId,
                            null,
                            ErrorInfo(
                                2,
                                paymentId,
                                null,
                                IllegalStateException("PaymentState = $status"),
                            ),
                        )
                    }
                    ResponseStatus.DEADLINE_EXPIRED -> {
                       PaymentErrorEvent(
                            paymentId,
                            null,
                            ErrorDetails(
                                IllegalStateException("PaymentState = $status"),
                                null,
                            ),
                        )
                    }
                    else -> PaymentCancelEvent(paymentId)
                }
                collector.emit(event)
            }
        }
    }
}
