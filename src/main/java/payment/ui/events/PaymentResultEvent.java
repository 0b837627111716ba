/*
 * Carries one MirPaymentResult as a PaymentEvent, fixed at construction and exposed through the
 * public result field.
 */
package payment.ui.events;

import ru.tinkoff.acquiring.sdk.redesign.mirpay.ui.MirPaymentResult;

public final class PaymentResultEvent implements PaymentEvent {
    public final MirPaymentResult result;

    public PaymentResultEvent(MirPaymentResult result) {
        this.result = result;
    }
}
