/*
 * Holds a primitive long payment id and returns it boxed as a Long, never null.
 */
package app.payment2;

public final class PaymentIdImpl implements PaymentIdProvider {
   public final long paymentId;

   public PaymentIdImpl(long paymentId) {
      this.paymentId = paymentId;
   }

   @Override
   public final Long getPaymentId() {
      return this.paymentId;
   }
}
