/*
 * Supplies a payment id kept as a nullable Long and returns it as stored.
 */
package app.payment2;

public final class BoxedPaymentId implements PaymentIdSource {
   public final Long paymentId;

   public BoxedPaymentId(Long paymentId) {
      this.paymentId = paymentId;
   }

   @Override
   public final Long getPaymentId() {
      return this.paymentId;
   }
}
