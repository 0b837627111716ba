/*
 * Wraps a Throwable as a PaymentAction; PaymentViewModel maps it to a notification.
 */
package payment.ui.events;

public final class ErrorEvent implements PaymentAction {
    public final Throwable throwable;

    public ErrorEvent(Throwable throwable) {
        this.throwable = throwable;
    }
}
