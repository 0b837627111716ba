/*
 * Declares no members, so any PaymentListener method it has must come from a default body in the
 * interface.
 */
package app.payment.stub;

public final class NoOpPaymentListener implements PaymentListener {}
