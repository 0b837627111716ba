/*
 * Contract for anything that can report a payment id, which may be null.
 */
package app.payment2;

public interface PaymentIdSource {
   Long getPaymentId();
}
