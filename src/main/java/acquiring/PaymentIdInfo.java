/*
 * PaymentState that records only the payment id.
 */
package acquiring;

public final class PaymentIdInfo implements PaymentState {

   public final long paymentId;

   public PaymentIdInfo(long paymentId) {
      this.paymentId = paymentId;
   }
}
