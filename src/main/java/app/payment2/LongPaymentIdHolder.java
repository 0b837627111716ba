/*
 * Holds a primitive long payment id and hands it out boxed as a Long, never null.
 */
package app.payment2;

public final class LongPaymentIdHolder implements PaymentIdSource {
   public final long paymentId;

   public LongPaymentIdHolder(long paymentId) {
      this.paymentId = paymentId;
   }

   @Override
   public final Long getPaymentId() {
      return this.paymentId;
   }
}
